/*
 * Holds typed references to the nine views of the item_withdraw_info layout. Both inflate
 * overloads end in bind, which looks up each child id under the root in a fixed order. It builds
 * the binding only when all nine are found; the first absent id ends the lookup and is reported in
 * a NullPointerException. Fields are final and set once in the private constructor, so a binding
 * always refers to one inflated tree.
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

public final class ItemWithdrawInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemOrder;

  @NonNull
  public final TextView itemPayType;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemStatusDetail;

  @NonNull
  public final TextView itemTime;

  private ItemWithdrawInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemMoney, @NonNull TextView itemNickname, @NonNull TextView itemOrder,
      @NonNull TextView itemPayType, @NonNull TextView itemPoint, @NonNull TextView itemStatus,
      @NonNull TextView itemStatusDetail, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemMoney = itemMoney;
    this.itemNickname = itemNickname;
    this.itemOrder = itemOrder;
    this.itemPayType = itemPayType;
    this.itemPoint = itemPoint;
    this.itemStatus = itemStatus;
    this.itemStatusDetail = itemStatusDetail;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false so the root gets layout params
    // generated for that parent while attaching stays under this method's control; attachToParent
    // true therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_withdraw_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing at
    // the throw below; because lookups run in field order, a layout missing both item_money and
    // item_time reports item_money.
    missingId: {
      id = R.id.item_avatar;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but another class fails here with ClassCastException.
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_order;
      TextView itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_pay_type;
      TextView itemPayType = ViewBindings.findChildViewById(rootView, id);
      if (itemPayType == null) {
        break missingId;
      }

      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_status_detail;
      TextView itemStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusDetail == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemWithdrawInfoBinding((LinearLayout) rootView, itemAvatar, itemMoney,
          itemNickname, itemOrder, itemPayType, itemPoint, itemStatus, itemStatusDetail, itemTime);
    }
    // Converts the numeric id into its package:type/entry resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
