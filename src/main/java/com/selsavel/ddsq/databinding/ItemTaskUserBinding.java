/*
 * Binds the item_task_user layout, whose RelativeLayout root holds seventeen required children: an
 * ImageView, fifteen TextViews and a plain View named line. inflate creates the tree and hands its
 * root to bind, which checks each child in field order and stops at the first missing one. Either
 * all seventeen references are set or nothing is returned. Callers write into the public fields
 * and attach getRoot.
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

import com.selsavel.ddsq.R;

public final class ItemTaskUserBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and stored with its concrete type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final TextView itemEarn;

  @NonNull
  public final TextView itemEcpm;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemMoneyMonth;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemPoint;

  @NonNull
  public final TextView itemTask;

  @NonNull
  public final TextView itemTodayEcpm;

  @NonNull
  public final TextView itemTodayMoney;

  @NonNull
  public final TextView itemTodayPoint;

  @NonNull
  public final TextView itemTodayTask;

  @NonNull
  public final TextView itemTodayWithdraw;

  @NonNull
  public final TextView itemWithdraw;

  @NonNull
  public final TextView itemWithdrawMonth;

  @NonNull
  public final TextView itemWithdrawPoint;

  /**
   * Typed as View rather than a widget, so bind accepts any view type under R.id.line.
   */
  @NonNull
  public final View line;

  /**
   * Private: the only caller is bind, which passes each argument only after a non-null check, so
   * the NonNull marks on the fields hold.
   */
  private ItemTaskUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull TextView itemEarn, @NonNull TextView itemEcpm, @NonNull TextView itemMoney,
      @NonNull TextView itemMoneyMonth, @NonNull TextView itemNickname, @NonNull TextView itemPoint,
      @NonNull TextView itemTask, @NonNull TextView itemTodayEcpm, @NonNull TextView itemTodayMoney,
      @NonNull TextView itemTodayPoint, @NonNull TextView itemTodayTask,
      @NonNull TextView itemTodayWithdraw, @NonNull TextView itemWithdraw,
      @NonNull TextView itemWithdrawMonth, @NonNull TextView itemWithdrawPoint,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemEarn = itemEarn;
    this.itemEcpm = itemEcpm;
    this.itemMoney = itemMoney;
    this.itemMoneyMonth = itemMoneyMonth;
    this.itemNickname = itemNickname;
    this.itemPoint = itemPoint;
    this.itemTask = itemTask;
    this.itemTodayEcpm = itemTodayEcpm;
    this.itemTodayMoney = itemTodayMoney;
    this.itemTodayPoint = itemTodayPoint;
    this.itemTodayTask = itemTodayTask;
    this.itemTodayWithdraw = itemTodayWithdraw;
    this.itemWithdraw = itemWithdraw;
    this.itemWithdrawMonth = itemWithdrawMonth;
    this.itemWithdrawPoint = itemWithdrawPoint;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, the same view the inflate overloads produced.
    return rootView;
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller adds getRoot wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the branch below, which
    // dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding its ID.
    int id;
    // Checks run in field order, so when several views are missing only the first is reported; for
    // example, with item_money and line both gone, the message names item_money.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_earn;
      TextView itemEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemEarn == null) {
        break missingId;
      }

      id = R.id.item_ecpm;
      TextView itemEcpm = ViewBindings.findChildViewById(rootView, id);
      if (itemEcpm == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_money_month;
      TextView itemMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemMoneyMonth == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      // The ID name item_point is also used by other item layouts; the lookup searches only under
      // this rootView, so those do not interfere.
      id = R.id.item_point;
      TextView itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_task;
      TextView itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.item_today_ecpm;
      TextView itemTodayEcpm = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayEcpm == null) {
        break missingId;
      }

      id = R.id.item_today_money;
      TextView itemTodayMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayMoney == null) {
        break missingId;
      }

      id = R.id.item_today_point;
      TextView itemTodayPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayPoint == null) {
        break missingId;
      }

      id = R.id.item_today_task;
      TextView itemTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayTask == null) {
        break missingId;
      }

      id = R.id.item_today_withdraw;
      TextView itemTodayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayWithdraw == null) {
        break missingId;
      }

      id = R.id.item_withdraw;
      TextView itemWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdraw == null) {
        break missingId;
      }

      id = R.id.item_withdraw_month;
      TextView itemWithdrawMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawMonth == null) {
        break missingId;
      }

      id = R.id.item_withdraw_point;
      TextView itemWithdrawPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawPoint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with a ClassCastException if bind was given a root of
      // another type.
      return new ItemTaskUserBinding((RelativeLayout) rootView, itemAvatar, itemEarn, itemEcpm,
          itemMoney, itemMoneyMonth, itemNickname, itemPoint, itemTask, itemTodayEcpm,
          itemTodayMoney, itemTodayPoint, itemTodayTask, itemTodayWithdraw, itemWithdraw,
          itemWithdrawMonth, itemWithdrawPoint, line);
    }
    // getResourceName turns the numeric id into a readable name for the message; an id unknown to
    // these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
