/*
 * Gives typed access to the root RelativeLayout of activity_splash, its bottom_btn_group row and
 * its splashAdContainer frame. inflate hands the root to bind, which finds both views by id in
 * order and builds the binding, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.ddsq.R;

/**
 * Binds activity_splash: the splash ad goes into splashAdContainer, above the logo strip.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnGroup;

  @NonNull
  public final FrameLayout splashAdContainer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtnGroup, @NonNull FrameLayout splashAdContainer) {
    this.rootView = rootView;
    this.bottomBtnGroup = bottomBtnGroup;
    this.splashAdContainer = splashAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; after a break it names the first missing view.
    int id;
    missingId: {
      // The resource id is bottom_btn_group while the field is bottomBtnGroup; renaming the id in
      // the layout must change this line too.
      id = R.id.bottom_btn_group;
      LinearLayout bottomBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnGroup == null) {
        break missingId;
      }

      id = R.id.splashAdContainer;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      // The cast needs the layout root to stay a RelativeLayout, or it throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, bottomBtnGroup,
          splashAdContainer);
    }
    // The full resource name of the id that failed goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
