/*
 * Wraps the fragment_share_goods layout, keeping only its LinearLayout root with no child views
 * looked up. Both inflate overloads lead to bind, which checks for null and casts the root.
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

public final class FragmentShareGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentShareGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off and added manually, so bind gets the layout's root; parent must be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.fragment_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareGoodsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null from a Java caller is
    // rejected here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new FragmentShareGoodsBinding((LinearLayout) rootView);
  }
}
