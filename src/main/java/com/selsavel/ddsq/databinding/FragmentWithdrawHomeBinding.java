/*
 * Holds typed references to the views of R.layout.fragment_withdraw_home, so callers reach them
 * without doing their own id lookups. Callers either inflate the layout through an inflate
 * overload or pass an existing root to bind. Both paths end in bind, which looks up each of the
 * thirteen required children by id and builds an instance only when all of them are found. Every
 * view field is final and is set once in the private constructor, so a binding keeps the same
 * views for its whole life.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.shape.ShapeLinearLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;

public final class FragmentWithdrawHomeBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, which casts it to RelativeLayout only after every child
   * lookup has succeeded; a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null because bind returns an instance only when every lookup has
   * returned a view.
   */
  @NonNull
  public final TextView canWithdrawPoint;

  @NonNull
  public final ImageView diamondHomeBg;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final LinearLayout pointTitleGroup;

  /**
   * titleView and titleViews are two separate TitleView lookups, under R.id.titleView and
   * R.id.titleViews; swapping the constants in bind would bind each field to the other view.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TitleView titleViews;

  @NonNull
  public final TextView todayPoint;

  @NonNull
  public final TextView tvAliPhone;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeLinearLayout tvPhoneGroup;

  @NonNull
  public final TextView tvPhoneLeft;

  @NonNull
  public final LinearLayout withdrawMoneyGroup;

  /**
   * Private, so instances come only through bind, which guarantees each argument was found; the
   * argument order must match the constructor call at the end of bind.
   */
  private FragmentWithdrawHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canWithdrawPoint, @NonNull ImageView diamondHomeBg,
      @NonNull EditText edittext, @NonNull ShapeTextView payBtn,
      @NonNull LinearLayout pointTitleGroup, @NonNull TitleView titleView,
      @NonNull TitleView titleViews, @NonNull TextView todayPoint, @NonNull TextView tvAliPhone,
      @NonNull TextView tvMoney, @NonNull ShapeLinearLayout tvPhoneGroup,
      @NonNull TextView tvPhoneLeft, @NonNull LinearLayout withdrawMoneyGroup) {
    this.rootView = rootView;
    this.canWithdrawPoint = canWithdrawPoint;
    this.diamondHomeBg = diamondHomeBg;
    this.edittext = edittext;
    this.payBtn = payBtn;
    this.pointTitleGroup = pointTitleGroup;
    this.titleView = titleView;
    this.titleViews = titleViews;
    this.todayPoint = todayPoint;
    this.tvAliPhone = tvAliPhone;
    this.tvMoney = tvMoney;
    this.tvPhoneGroup = tvPhoneGroup;
    this.tvPhoneLeft = tvPhoneLeft;
    this.withdrawMoneyGroup = withdrawMoneyGroup;
  }

  /**
   * Returns the same RelativeLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only supplies layout params; the root is
    // added by hand below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_withdraw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation runs the same lookups as bind, so a layout that lacks any required id fails here
    // too.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first null. Only that one id is
   * reported, even when several views are missing.
   */
  @NonNull
  public static FragmentWithdrawHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.canWithdrawPoint;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches.
      TextView canWithdrawPoint = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawPoint == null) {
        break missingId;
      }

      id = R.id.diamond_home_bg;
      ImageView diamondHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (diamondHomeBg == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.payBtn;
      ShapeTextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.point_title_group;
      LinearLayout pointTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleGroup == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleViews;
      TitleView titleViews = ViewBindings.findChildViewById(rootView, id);
      if (titleViews == null) {
        break missingId;
      }

      id = R.id.todayPoint;
      TextView todayPoint = ViewBindings.findChildViewById(rootView, id);
      if (todayPoint == null) {
        break missingId;
      }

      id = R.id.tv_ali_phone;
      TextView tvAliPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPhone == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_phone_group;
      ShapeLinearLayout tvPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneGroup == null) {
        break missingId;
      }

      id = R.id.tv_phone_left;
      TextView tvPhoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLeft == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyGroup;
      LinearLayout withdrawMoneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyGroup == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentWithdrawHomeBinding((RelativeLayout) rootView, canWithdrawPoint,
          diamondHomeBg, edittext, payBtn, pointTitleGroup, titleView, titleViews, todayPoint,
          tvAliPhone, tvMoney, tvPhoneGroup, tvPhoneLeft, withdrawMoneyGroup);
    }
    // id still holds the constant assigned just before the failing lookup. For example, if the
    // first three views exist but payBtn does not, id is R.id.payBtn, and the message ends in
    // id/payBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
