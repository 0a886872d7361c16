/*
 * Wraps the fragment_order_item layout and exposes only its FrameLayout root. Both inflate
 * overloads end in bind, which rejects a null view and casts it. Attachment to a parent is done by
 * addView after inflation, not by the inflater.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.ddsq.R;

public final class FragmentOrderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOrderItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemBinding bind(@NonNull View rootView) {
    // Null fails with the message rootView. A root of any other type than FrameLayout fails the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentOrderItemBinding((FrameLayout) rootView);
  }
}
