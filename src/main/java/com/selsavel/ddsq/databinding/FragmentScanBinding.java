/*
 * Wraps an inflated fragment_scan tree whose root is a FrameLayout, holding typed references to
 * the scanGroup container and the title. inflate leads into bind, which requires both views and
 * throws with the name of the first one absent. Because the constructor is private, every instance
 * holds both views.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

/**
 * Binds fragment_scan: the camera area scanGroup and the title, whose menu picks a picture.
 */
public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout under the root; if the view with this id has another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout scanGroup;

  @NonNull
  public final TitleView titleView;

  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout scanGroup,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.scanGroup = scanGroup;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; after a break it names the first missing view.
    int id;
    missingId: {
      // scanGroup is looked up first, so if both views are missing, the message names scanGroup.
      id = R.id.scanGroup;
      FrameLayout scanGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanGroup == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentScanBinding((FrameLayout) rootView, scanGroup, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
