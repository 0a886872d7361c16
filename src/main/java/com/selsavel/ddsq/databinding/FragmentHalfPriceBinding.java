/*
 * Binds fragment_half_price by wrapping its root alone. inflate inflates the layout detached, adds
 * it to the parent only on request and calls bind. bind does no lookups; it only rejects null and
 * casts the root to LinearLayout.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.ddsq.R;

/**
 * Binds fragment_half_price. It exposes only its LinearLayout root.
 */
public final class FragmentHalfPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only way in, after the cast has confirmed the root type.
   */
  private FragmentHalfPriceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true; true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_half_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfPriceBinding bind(@NonNull View rootView) {
    // The layout has no child views with IDs, so binding only needs the root itself.
    if (rootView == null) {
      // The message is just the parameter name, unlike the id-naming messages of bindings that
      // look up children.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentHalfPriceBinding((LinearLayout) rootView);
  }
}
