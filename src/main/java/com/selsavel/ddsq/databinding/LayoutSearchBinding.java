/*
 * Binds layout_search, a RelativeLayout root with a single ShapeTextView, itemWord. inflate
 * creates the views and passes the root to bind, which finds item_word under it and either
 * constructs the binding or throws a NullPointerException naming the missing id.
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

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.ddsq.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemWord;

  private LayoutSearchBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView itemWord) {
    this.rootView = rootView;
    this.itemWord = itemWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_word;
      // The lookup searches the root's children, not the root itself, so a layout whose root
      // carried the item_word id would still be reported as missing.
      ShapeTextView itemWord = ViewBindings.findChildViewById(rootView, id);
      if (itemWord == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after itemWord is found, so when the child is
      // missing the error stays the missing-view NullPointerException.
      return new LayoutSearchBinding((RelativeLayout) rootView, itemWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
