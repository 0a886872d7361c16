/*
 * Binds the item_vip_pay layout, whose RelativeLayout root holds a ShapeRelativeLayout group and
 * four TextViews for price, real price, tag and time. inflate builds the tree and calls bind,
 * which finds each child by ID in a fixed order. The first absent child ends the search and is
 * named in a NullPointerException, so a returned object has all five.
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
import com.selsavel.ddsq.R;

public final class ItemVipPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.item_group and assigned as a ShapeRelativeLayout, so a view of another
   * type under that ID fails at the assignment.
   */
  @NonNull
  public final ShapeRelativeLayout itemGroup;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemRealPrice;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTime;

  private ItemVipPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout itemGroup, @NonNull TextView itemPrice,
      @NonNull TextView itemRealPrice, @NonNull TextView itemTag, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemPrice = itemPrice;
    this.itemRealPrice = itemRealPrice;
    this.itemTag = itemTag;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here means inflate returns the item root, not parent, which bind needs;
    // attachment follows below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      id = R.id.item_group;
      ShapeRelativeLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      // Order matters only for the error: with both item_real_price and item_time missing, only
      // item_real_price is reported.
      id = R.id.item_real_price;
      TextView itemRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRealPrice == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemVipPayBinding((RelativeLayout) rootView, itemGroup, itemPrice, itemRealPrice,
          itemTag, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
