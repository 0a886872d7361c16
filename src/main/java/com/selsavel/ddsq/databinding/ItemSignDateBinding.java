/*
 * Binds the item_sign_date layout. inflate builds the view tree and passes its root to bind. bind
 * finds each of four required children by ID and fails on the first absent one. So a returned
 * object always holds every child: callers use the public fields directly, and getRoot for the
 * RelativeLayout root.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.ddsq.R;

public final class ItemSignDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ShapeRelativeLayout itemDateGroup;

  @NonNull
  public final ShapeTextView itemPoint;

  @NonNull
  public final TextView itemStatus;

  /**
   * Private, so bind is the only route to an instance and every field is set from a found view.
   */
  private ItemSignDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDate,
      @NonNull ShapeRelativeLayout itemDateGroup, @NonNull ShapeTextView itemPoint,
      @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDateGroup = itemDateGroup;
    this.itemPoint = itemPoint;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_sign_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_date_group;
      ShapeRelativeLayout itemDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDateGroup == null) {
        break missingId;
      }

      id = R.id.item_point;
      ShapeTextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout, else a ClassCastException follows even
      // when all children exist.
      return new ItemSignDateBinding((RelativeLayout) rootView, itemDate, itemDateGroup,
          itemPoint, itemStatus);
    }
    // Example: if item_date is found but item_date_group is not, id still holds
    // R.id.item_date_group and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
