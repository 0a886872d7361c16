/*
 * Binds the item_withdraw layout: a RelativeLayout root with a ShapeLinearLayout group and three
 * TextViews for money, point and tag. inflate builds the tree and hands the root to bind. bind
 * looks each child up by ID and throws a NullPointerException naming the first absent one, so
 * instances always hold all four.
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

import com.selsavel.common.widget.shape.ShapeLinearLayout;
import com.selsavel.ddsq.R;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.itemGroup, spelled unlike the item_ IDs of the other fields.
   */
  @NonNull
  public final ShapeLinearLayout itemGroup;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemTag;

  /**
   * Private, reached only from bind once every lookup has returned non-null.
   */
  private ItemWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout itemGroup, @NonNull TextView itemMoney,
      @NonNull TextView itemPoint, @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemMoney = itemMoney;
    this.itemPoint = itemPoint;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the item root itself; the branch below adds
    // it and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    missingId: {
      // Example: a layout that names its group item_group instead of itemGroup stops here and
      // reports the itemGroup ID.
      id = R.id.itemGroup;
      ShapeLinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemWithdrawBinding((RelativeLayout) rootView, itemGroup, itemMoney, itemPoint,
          itemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
