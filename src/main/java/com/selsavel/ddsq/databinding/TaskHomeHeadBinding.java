/*
 * Binds task_home_head, a LinearLayout root containing two LinearLayout groups, a plain View, a
 * FrameLayout container and two text views. bind checks the six child ids in declaration order,
 * stopping at the first one it cannot find and throwing a NullPointerException with its resource
 * name. When all six are present, it casts the root and builds the binding. Both inflate overloads
 * end in bind, so inflated and existing view trees get the same checks.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsavel.ddsq.R;

public final class TaskHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coinGroup;

  /**
   * Declared as plain View, so any view class carrying the line id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Typed as FrameLayout, so bind throws ClassCastException if the taskBannerContainer id belongs
   * to a view of another class.
   */
  @NonNull
  public final FrameLayout taskBannerContainer;

  @NonNull
  public final LinearLayout todayCoinGroup;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTodayCoin;

  private TaskHomeHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coinGroup,
      @NonNull View line, @NonNull FrameLayout taskBannerContainer,
      @NonNull LinearLayout todayCoinGroup, @NonNull TextView tvCoin,
      @NonNull TextView tvTodayCoin) {
    this.rootView = rootView;
    this.coinGroup = coinGroup;
    this.line = line;
    this.taskBannerContainer = taskBannerContainer;
    this.todayCoinGroup = todayCoinGroup;
    this.tvCoin = tvCoin;
    this.tvTodayCoin = tvTodayCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent;
    // attaching happens only through the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskHomeHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coin_group;
      LinearLayout coinGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.taskBannerContainer;
      FrameLayout taskBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskBannerContainer == null) {
        break missingId;
      }

      id = R.id.today_coin_group;
      LinearLayout todayCoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (todayCoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvTodayCoin;
      TextView tvTodayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCoin == null) {
        break missingId;
      }

      return new TaskHomeHeadBinding((LinearLayout) rootView, coinGroup, line, taskBannerContainer,
          todayCoinGroup, tvCoin, tvTodayCoin);
    }
    // Since lookups run in order, a tree missing both coin_group and tvTodayCoin reports
    // coin_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
