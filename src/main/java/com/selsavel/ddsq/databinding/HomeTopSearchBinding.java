/*
 * Binds R.layout.home_top_search's RelativeLayout root with its search group and TitleView.
 * Callers inflate the layout or pass an existing root to bind, and get an instance only when both
 * children are found.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeLinearLayout;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

public final class HomeTopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind returns only after finding this view and titleView.
   */
  @NonNull
  public final ShapeLinearLayout searchGroup;

  @NonNull
  public final TitleView titleView;

  private HomeTopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout searchGroup, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.searchGroup = searchGroup;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies only layout params; the root is attached by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * searchGroup is checked first, so a root missing both children reports R.id.searchGroup.
   */
  @NonNull
  public static HomeTopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.searchGroup;
      ShapeLinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass; a root that is not a RelativeLayout then
      // throws ClassCastException.
      return new HomeTopSearchBinding((RelativeLayout) rootView, searchGroup, titleView);
    }
    // id holds the constant of the failed lookup, so the message ends in that view's id name, such
    // as id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
