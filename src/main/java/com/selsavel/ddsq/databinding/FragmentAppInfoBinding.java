/*
 * Holds typed references to the views of the fragment_app_info layout, so callers can fill in the
 * today, month and platform-wide figures without repeated lookups. A caller gets an instance from
 * one of the inflate overloads, which inflate the layout and hand its root to bind, or calls bind
 * directly on a root inflated elsewhere. bind looks up twenty-three children by id in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not find. Every field is final and set once by the private constructor, so a binding never
 * changes after creation.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.common.widget.itemview.ItemLayout;
import com.selsavel.ddsq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_app_info, the platform figures. The field todayPoint is the id today_point;
 * the camel-case id todayPoint belongs to fragment_withdraw_home. All views are required.
 */
public final class FragmentAppInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root is reached only through the ViewBinding
   * method, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appEarn;

  @NonNull
  public final TextView appLastWithdraw;

  @NonNull
  public final TextView appMoney;

  @NonNull
  public final TextView appMonthWithdraw;

  @NonNull
  public final TextView appPoint;

  @NonNull
  public final TextView appTask;

  @NonNull
  public final TextView appTodayWithdraw;

  @NonNull
  public final TextView appWithdraw;

  /**
   * A row from the shared ItemLayout class rather than a TextView. It is found under the
   * camel-case id editAppAdSetting, unlike the underscore ids of the figure fields.
   */
  @NonNull
  public final ItemLayout editAppAdSetting;

  @NonNull
  public final TextView monthActiveUser;

  @NonNull
  public final TextView monthEarn;

  @NonNull
  public final TextView monthMoney;

  @NonNull
  public final TextView monthPoint;

  @NonNull
  public final TextView monthTask;

  @NonNull
  public final TextView monthUserNumber;

  /**
   * The refresh container from the SmartRefreshLayout library. It must carry exactly the id
   * smartRefreshLayout, or bind throws.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView todayActiveUser;

  @NonNull
  public final TextView todayEarn;

  @NonNull
  public final TextView todayMoney;

  @NonNull
  public final TextView todayPoint;

  @NonNull
  public final TextView todayTask;

  @NonNull
  public final TextView todayUserNumber;

  /**
   * A second ItemLayout row, found under the camel-case id userAdSetting. It is the last lookup in
   * bind, so its absence is reported only when every other view is present.
   */
  @NonNull
  public final ItemLayout userAdSetting;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter after each lookup has succeeded.
   */
  private FragmentAppInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView appEarn,
      @NonNull TextView appLastWithdraw, @NonNull TextView appMoney,
      @NonNull TextView appMonthWithdraw, @NonNull TextView appPoint, @NonNull TextView appTask,
      @NonNull TextView appTodayWithdraw, @NonNull TextView appWithdraw,
      @NonNull ItemLayout editAppAdSetting, @NonNull TextView monthActiveUser,
      @NonNull TextView monthEarn, @NonNull TextView monthMoney, @NonNull TextView monthPoint,
      @NonNull TextView monthTask, @NonNull TextView monthUserNumber,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView todayActiveUser,
      @NonNull TextView todayEarn, @NonNull TextView todayMoney, @NonNull TextView todayPoint,
      @NonNull TextView todayTask, @NonNull TextView todayUserNumber,
      @NonNull ItemLayout userAdSetting) {
    this.rootView = rootView;
    this.appEarn = appEarn;
    this.appLastWithdraw = appLastWithdraw;
    this.appMoney = appMoney;
    this.appMonthWithdraw = appMonthWithdraw;
    this.appPoint = appPoint;
    this.appTask = appTask;
    this.appTodayWithdraw = appTodayWithdraw;
    this.appWithdraw = appWithdraw;
    this.editAppAdSetting = editAppAdSetting;
    this.monthActiveUser = monthActiveUser;
    this.monthEarn = monthEarn;
    this.monthMoney = monthMoney;
    this.monthPoint = monthPoint;
    this.monthTask = monthTask;
    this.monthUserNumber = monthUserNumber;
    this.smartRefreshLayout = smartRefreshLayout;
    this.todayActiveUser = todayActiveUser;
    this.todayEarn = todayEarn;
    this.todayMoney = todayMoney;
    this.todayPoint = todayPoint;
    this.todayTask = todayTask;
    this.todayUserNumber = todayUserNumber;
    this.userAdSetting = userAdSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the same object bind received, already cast, so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is not attached and its layout_ attributes get no
    // parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true; true with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
    // Giving parent to inflate while passing false still lets the parent build LayoutParams for
    // the root; addView then attaches it exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout lacking a required id fails here with its resource
    // name rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static FragmentAppInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both app_money and today_task
      // were absent, the message would name only app_money, and today_task would show up on the
      // next run after app_money is restored.
      id = R.id.app_earn;
      TextView appEarn = ViewBindings.findChildViewById(rootView, id);
      if (appEarn == null) {
        break missingId;
      }

      id = R.id.app_last_withdraw;
      TextView appLastWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appLastWithdraw == null) {
        break missingId;
      }

      id = R.id.app_money;
      TextView appMoney = ViewBindings.findChildViewById(rootView, id);
      if (appMoney == null) {
        break missingId;
      }

      id = R.id.app_month_withdraw;
      TextView appMonthWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appMonthWithdraw == null) {
        break missingId;
      }

      id = R.id.app_point;
      TextView appPoint = ViewBindings.findChildViewById(rootView, id);
      if (appPoint == null) {
        break missingId;
      }

      id = R.id.app_task;
      TextView appTask = ViewBindings.findChildViewById(rootView, id);
      if (appTask == null) {
        break missingId;
      }

      id = R.id.app_today_withdraw;
      TextView appTodayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appTodayWithdraw == null) {
        break missingId;
      }

      id = R.id.app_withdraw;
      TextView appWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (appWithdraw == null) {
        break missingId;
      }

      id = R.id.editAppAdSetting;
      ItemLayout editAppAdSetting = ViewBindings.findChildViewById(rootView, id);
      if (editAppAdSetting == null) {
        break missingId;
      }

      // The month figures follow the app ones. Each lookup reuses id, so only the last assignment
      // before a break decides the message.
      id = R.id.month_active_user;
      TextView monthActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (monthActiveUser == null) {
        break missingId;
      }

      id = R.id.month_earn;
      TextView monthEarn = ViewBindings.findChildViewById(rootView, id);
      if (monthEarn == null) {
        break missingId;
      }

      id = R.id.month_money;
      TextView monthMoney = ViewBindings.findChildViewById(rootView, id);
      if (monthMoney == null) {
        break missingId;
      }

      id = R.id.month_point;
      TextView monthPoint = ViewBindings.findChildViewById(rootView, id);
      if (monthPoint == null) {
        break missingId;
      }

      id = R.id.month_task;
      TextView monthTask = ViewBindings.findChildViewById(rootView, id);
      if (monthTask == null) {
        break missingId;
      }

      id = R.id.month_user_number;
      TextView monthUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (monthUserNumber == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not a SmartRefreshLayout therefore fails with ClassCastException at this assignment, not
      // at the null check below.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.today_active_user;
      TextView todayActiveUser = ViewBindings.findChildViewById(rootView, id);
      if (todayActiveUser == null) {
        break missingId;
      }

      id = R.id.today_earn;
      TextView todayEarn = ViewBindings.findChildViewById(rootView, id);
      if (todayEarn == null) {
        break missingId;
      }

      id = R.id.today_money;
      TextView todayMoney = ViewBindings.findChildViewById(rootView, id);
      if (todayMoney == null) {
        break missingId;
      }

      id = R.id.today_point;
      TextView todayPoint = ViewBindings.findChildViewById(rootView, id);
      if (todayPoint == null) {
        break missingId;
      }

      id = R.id.today_task;
      TextView todayTask = ViewBindings.findChildViewById(rootView, id);
      if (todayTask == null) {
        break missingId;
      }

      id = R.id.today_user_number;
      TextView todayUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (todayUserNumber == null) {
        break missingId;
      }

      id = R.id.userAdSetting;
      ItemLayout userAdSetting = ViewBindings.findChildViewById(rootView, id);
      if (userAdSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root stops being a LinearLayout.
      return new FragmentAppInfoBinding((LinearLayout) rootView, appEarn, appLastWithdraw, appMoney,
          appMonthWithdraw, appPoint, appTask, appTodayWithdraw, appWithdraw, editAppAdSetting,
          monthActiveUser, monthEarn, monthMoney, monthPoint, monthTask, monthUserNumber,
          smartRefreshLayout, todayActiveUser, todayEarn, todayMoney, todayPoint, todayTask,
          todayUserNumber, userAdSetting);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form for the message, and it throws Resources.NotFoundException itself if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name; for example, it ends in id/today_task
    // when today_task is the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
