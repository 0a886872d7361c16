/*
 * Binds the layout_error layout; the root LinearLayout doubles as llError, and bind finds the
 * image and text views under it before constructing the binding. A missing child stops the
 * sequence at the first absent id, which becomes a resource name in the NullPointerException
 * message. inflate always routes through bind, so freshly inflated views get the same check.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.ddsq.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so getRoot and llError return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView loadingErrorImg;

  @NonNull
  public final TextView loadingErrorTv;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull ImageView loadingErrorImg, @NonNull TextView loadingErrorTv) {
    this.rootView = rootView;
    this.llError = llError;
    this.loadingErrorImg = loadingErrorImg;
    this.loadingErrorTv = loadingErrorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, because the attach branch calls
    // addView on it.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast up front; a root of another class throws ClassCastException before either child id is
      // checked.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.loading_error_img;
      ImageView loadingErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorImg == null) {
        break missingId;
      }

      id = R.id.loading_error_tv;
      TextView loadingErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorTv == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, llError, loadingErrorImg,
          loadingErrorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
