/*
 * Binds fragment_hot_recommend_item by wrapping its FrameLayout root, with no fields for child
 * views. inflate creates the layout detached, adds it to the parent only when attachToParent is
 * true, and calls bind, which rejects null and casts the root.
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

/**
 * Binds fragment_hot_recommend_item. It exposes only its FrameLayout root; the list inside comes
 * from the included include_smart_recycler_view, bound on its own from the root.
 */
public final class FragmentHotRecommendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private; reached only from bind after the null check and the cast.
   */
  private FragmentHotRecommendItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHotRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached and its layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true; true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hot_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotRecommendItemBinding bind(@NonNull View rootView) {
    // Only the root is bound here. The ids of the included list belong to
    // IncludeSmartRecyclerViewBinding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentHotRecommendItemBinding((FrameLayout) rootView);
  }
}
