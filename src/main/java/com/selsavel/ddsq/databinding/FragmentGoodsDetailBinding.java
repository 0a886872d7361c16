/*
 * Declares the goods detail layout's like, coin, share and pay buttons and its title bar, plus the
 * click handler variable those buttons call, and leaves setClick and the binding pass to
 * FragmentGoodsDetailBindingImpl. Every inflate and bind overload passes the fragment_goods_detail
 * layout id to the ViewDataBinding helpers, using the default binding component unless one is
 * given. Clicks reach a handler only after setClick has stored one.
 */
package com.selsavel.ddsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsavel.common.widget.title.TitleView;
import com.selsavel.ddsq.R;
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment;

public abstract class FragmentGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsDetailCoin;

  @NonNull
  public final TextView goodsDetailLike;

  @NonNull
  public final TextView goodsDetailPay;

  @NonNull
  public final TextView goodsDetailShare;

  @NonNull
  public final TitleView titleView;

  /**
   * Bindable so the setter can notify observers under BR.click; it starts null, and while it is
   * null the subclass drops clicks.
   */
  @Bindable
  protected GoodsDetailFragment.ProxyClick mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the goods detail subclass
   * passes zero.
   */
  protected FragmentGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsDetailCoin, TextView goodsDetailLike, TextView goodsDetailPay,
      TextView goodsDetailShare, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetailCoin = goodsDetailCoin;
    this.goodsDetailLike = goodsDetailLike;
    this.goodsDetailPay = goodsDetailPay;
    this.goodsDetailShare = goodsDetailShare;
    this.titleView = titleView;
  }

  public abstract void setClick(@Nullable GoodsDetailFragment.ProxyClick click);

  @Nullable
  public GoodsDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not hold one; the four-argument overload
    // does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the goods detail layout and returns its binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching, so the caller adds the root view
    // itself.
    return ViewDataBinding.<FragmentGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_goods_detail, null, false, component);
  }

  public static FragmentGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // fragment_goods_detail.
    return (FragmentGoodsDetailBinding)bind(component, view, R.layout.fragment_goods_detail);
  }
}
