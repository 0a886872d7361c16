/*
 * Holds typed references to the eleven views of the fragment_mine layout that callers use
 * directly, together with the bindable click handler, and offers static factories that inflate or
 * bind that layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_mine and returns the result as a FragmentMineBinding. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 * setClick is abstract, so storing a handler and scheduling a rebind belong to the concrete
 * binding, while getClick only reads the shared mClick field.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.itemview.ItemLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.view.mine.MineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final CardView mineAvatarGroup;

  @NonNull
  public final TextView mineCoin;

  @NonNull
  public final ShapeTextView mineCopyId;

  @NonNull
  public final TextView mineId;

  @NonNull
  public final ItemLayout mineManager;

  @NonNull
  public final LinearLayout mineMessageGroup;

  @NonNull
  public final TextView mineNickname;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView withdrawMoney;

  /**
   * Handler whose ProxyClick methods the click listeners call. It starts null, and while it is
   * null FragmentMineBindingImpl ignores clicks.
   */
  @Bindable
  protected MineFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable objects the binding tracks. The view arguments
   * arrive already found in the inflated tree and are stored as given.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineAvatar, CardView mineAvatarGroup, TextView mineCoin, ShapeTextView mineCopyId,
      TextView mineId, ItemLayout mineManager, LinearLayout mineMessageGroup,
      TextView mineNickname, SmartRefreshLayout smartRefreshLayout, TitleView titleView,
      TextView withdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAvatar = mineAvatar;
    this.mineAvatarGroup = mineAvatarGroup;
    this.mineCoin = mineCoin;
    this.mineCopyId = mineCopyId;
    this.mineId = mineId;
    this.mineManager = mineManager;
    this.mineMessageGroup = mineMessageGroup;
    this.mineNickname = mineNickname;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleView = titleView;
    this.withdrawMoney = withdrawMoney;
  }

  public abstract void setClick(@Nullable MineFragment.ProxyClick click);

  /**
   * Returns mClick, or null when no handler has been set.
   */
  @Nullable
  public MineFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. When it is false, root can
   * still supply layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false, so the returned tree has no parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_mine layout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
