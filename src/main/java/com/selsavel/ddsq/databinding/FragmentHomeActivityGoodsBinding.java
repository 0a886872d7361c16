/*
 * Gives typed access to fragment_home_activity_goods: its LinearLayout root and a TitleView with
 * id titleView. The two inflate overloads converge on the three-argument one, which inflates
 * detached, attaches on request and calls bind. bind looks up the title and either builds the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

/**
 * Binds fragment_home_activity_goods. The list comes from the included
 * include_smart_recycler_view, bound on its own from the root.
 */
public final class FragmentHomeActivityGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, because bind throws instead of storing a missing title.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Private so that only bind, after a successful lookup, can create a binding.
   */
  private FragmentHomeActivityGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true; true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_activity_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeActivityGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.titleView;
      // A view with id titleView of another type fails with ClassCastException at this assignment.
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root stops being a LinearLayout.
      return new FragmentHomeActivityGoodsBinding((LinearLayout) rootView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
