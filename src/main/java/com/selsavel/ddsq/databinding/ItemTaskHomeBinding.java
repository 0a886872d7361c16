/*
 * Binds the item_task_home layout, a RelativeLayout with five required children, one of them,
 * itemLine, held only as a plain View. inflate creates the tree and defers to bind, which looks up
 * the children in a fixed order. bind throws a NullPointerException naming the first one it cannot
 * find, so a returned object never has an empty field. Callers read the public fields and attach
 * the view from getRoot.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.ddsq.R;

public final class ItemTaskHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView itemBtn;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTitle;

  private ItemTaskHomeBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView itemBtn,
      @NonNull TextView itemContent, @NonNull ImageView itemImage, @NonNull View itemLine,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemLine = itemLine;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container; the three-argument
    // overload takes one for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on here; the view is added by hand afterwards, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_task_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.item_btn;
      ShapeTextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // itemLine is looked up as a bare View, so any view type under that ID satisfies the check.
      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the root must also be a RelativeLayout
      // for the cast.
      return new ItemTaskHomeBinding((RelativeLayout) rootView, itemBtn, itemContent, itemImage,
          itemLine, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
