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
 * A view binding class for the layout file {@code R.layout.fragment_goods_share}.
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
public final class FragmentGoodsShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  private FragmentGoodsShareBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsShareBinding bind(@NonNull View rootView) {
    // The layout has no child views with IDs, so binding only needs the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new FragmentGoodsShareBinding((LinearLayout) rootView);
  }
}
