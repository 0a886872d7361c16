/*
 * Gives typed access to seventeen views of the fragment_pay_order layout, among them address,
 * goods, coupon, freight, price and order number views, plus the bindable
 * PayOrderFragment.ProxyClick handler. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_pay_order. The
 * overloads without a component pass DataBindingUtil's default one. The constructor receives views
 * already found in the inflated tree and only stores them. setClick is abstract, so a concrete
 * binding decides how a handler is stored and rebound, while getClick just reads mClick.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment;

public abstract class FragmentPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivGoodsImage;

  /**
   * The scrolling container for the order content, unlike the image and text fields around it.
   */
  @NonNull
  public final NestedScrollView orderGroup;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvCoin;

  @NonNull
  public final ShapeTextView tvCoupon;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final ShapeTextView tvEditAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderCoin;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected PayOrderFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable objects the base class tracks. The views are
   * stored in parameter order, so callers must pass them in exactly this order.
   */
  protected FragmentPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, ImageView ivGoodsImage, NestedScrollView orderGroup, TextView tvAddress,
      TextView tvCity, ShapeTextView tvCoin, ShapeTextView tvCoupon, TextView tvCouponPrice,
      ShapeTextView tvEditAddress, TextView tvFreight, TextView tvGoodsName,
      TextView tvOrderCoin, TextView tvOrderCreateTime, TextView tvOrderNumber, TextView tvPrice,
      TextView tvShopName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivGoodsImage = ivGoodsImage;
    this.orderGroup = orderGroup;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvCoin = tvCoin;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvEditAddress = tvEditAddress;
    this.tvFreight = tvFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderCoin = tvOrderCoin;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract: storing the handler and requesting a rebind belong to the concrete binding.
   */
  public abstract void setClick(@Nullable PayOrderFragment.ProxyClick click);

  @Nullable
  public PayOrderFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot decides whether the tree is added to root. When it is false, root can still
   * supply layout parameters.
   */
  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit binding component, together with the layout ID, on to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the returned tree is detached.
   */
  @NonNull
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayOrderBinding>inflateInternal(inflater, R.layout.fragment_pay_order, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_pay_order layout. The cast in the overload below
   * assumes the binding found for it has this type.
   */
  @NonNull
  public static FragmentPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayOrderBinding)bind(component, view, R.layout.fragment_pay_order);
  }
}
