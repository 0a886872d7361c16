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
 * A view binding class for the layout file {@code R.layout.fragment_goods_item}.
 *
 * <p>A new instance of this class may be obtained in two ways:
 * </p>
 * 
 * <ul>
 *   <li>
 *     Called by the static factory method {@link #inflate(LayoutInflater)}
 *     or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 *   </li>
 *   <li>
 *     By calling {@link #bind(View)}
 *   </li>
 * </ul>
 */
public final class FragmentGoodsItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FragmentGoodsItemBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsItemBinding bind(@NonNull View rootView) {
    // The layout has no child views with IDs, so binding only needs the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentGoodsItemBinding((FrameLayout) rootView);
  }
}
