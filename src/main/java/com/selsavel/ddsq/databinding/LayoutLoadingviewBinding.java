/*
 * Wraps the layout_loadingview layout, whose root is a LoadingView with no children looked up, so
 * the binding's root and its loadingView field are the same object.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selsavel.core.loading.LoadingView;
import com.selsavel.ddsq.R;

public final class LayoutLoadingviewBinding implements ViewBinding {
  @NonNull
  private final LoadingView rootView;

  @NonNull
  public final LoadingView loadingView;

  private LayoutLoadingviewBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loadingview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingviewBinding bind(@NonNull View rootView) {
    // Checked at runtime despite the NonNull annotation, so a null root raises a
    // NullPointerException with the message rootView rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LoadingView throws ClassCastException here; no labeled block is needed
    // because no child id can be missing.
    LoadingView loadingView = (LoadingView) rootView;

    return new LayoutLoadingviewBinding((LoadingView) rootView, loadingView);
  }
}
