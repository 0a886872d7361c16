/*
 * Binds layout_net_error, a LinearLayout root exposed as llNetError with one image view beneath
 * it. bind casts the root and looks up loading_empty; if that view is absent, it throws a
 * NullPointerException naming the id, and otherwise it builds the binding.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.ddsq.R;

public final class LayoutNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNetError;

  /**
   * Uses the same R.id.loading_empty constant as LayoutEmptyBinding; each bind searches only under
   * its own root, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final ImageView loadingEmpty;

  private LayoutNetErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNetError,
      @NonNull ImageView loadingEmpty) {
    this.rootView = rootView;
    this.llNetError = llNetError;
    this.loadingEmpty = loadingEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before the lookup means a non-LinearLayout root throws ClassCastException even if
      // the image view exists.
      LinearLayout llNetError = (LinearLayout) rootView;

      id = R.id.loading_empty;
      ImageView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }

      return new LayoutNetErrorBinding((LinearLayout) rootView, llNetError, loadingEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
