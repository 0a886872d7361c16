/*
 * Wraps an inflated fragment_live_goods tree for code that needs only its LinearLayout root.
 * inflate hands the new root to bind, and bind checks nothing but the root itself, so any view
 * that is a LinearLayout is accepted.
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
 * Binds fragment_live_goods. It exposes only its LinearLayout root; the title has no id, and the
 * list inside comes from the included include_smart_recycler_view, bound on its own from the root.
 */
public final class FragmentLiveGoodsBinding implements ViewBinding {
  /**
   * Set once by bind and returned by getRoot; the class holds no other state.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentLiveGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams, and the view takes
    // whatever its later container assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true; true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGoodsBinding bind(@NonNull View rootView) {
    // Only the root is bound here. The ids of the included list belong to
    // IncludeSmartRecyclerViewBinding.
    if (rootView == null) {
      // A null root fails here with the message rootView instead of later in the constructor or
      // getRoot.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentLiveGoodsBinding((LinearLayout) rootView);
  }
}
