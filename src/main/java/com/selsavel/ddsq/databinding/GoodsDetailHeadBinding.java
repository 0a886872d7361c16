/*
 * Holds typed references to the eighteen required views of R.layout.goods_detail_head, under a
 * LinearLayout root. Both inflate overloads inflate the layout and then hand the root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only when
 * every lookup has returned a view. Otherwise it throws a NullPointerException naming the first id
 * it could not find. The fields are final and public, so callers read the views directly and
 * cannot replace them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selsavel.common.widget.shape.ShapeLinearLayout;
import com.selsavel.common.widget.shape.ShapeRelativeLayout;
import com.selsavel.common.widget.shape.ShapeTextView;
import com.selsavel.common.widget.viewpager.ViewPagerIndicator;
import com.selsavel.ddsq.R;

public final class GoodsDetailHeadBinding implements ViewBinding {
  /**
   * Cast from the View given to bind; any root other than a LinearLayout throws
   * ClassCastException, but only after all eighteen child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getCouponBtn;

  /**
   * Some ids carry underscores that the field names drop. goodsDetailCouponGroup is looked up with
   * R.id.goodsDetail_couponGroup, while goodsDetailCouponMoney uses R.id.goodsDetailCouponMoney.
   * When matching a field to the layout, check the R.id constant in bind, not the field name.
   */
  @NonNull
  public final ShapeRelativeLayout goodsDetailCouponGroup;

  @NonNull
  public final TextView goodsDetailCouponMoney;

  @NonNull
  public final ShapeTextView goodsDetailDesc;

  @NonNull
  public final ShapeLinearLayout goodsDetailDescGroup;

  @NonNull
  public final TextView goodsDetailGetCouponTime;

  @NonNull
  public final LinearLayout goodsDetailImgGroup;

  /**
   * goodsDetailItemEndPrice and goodsDetailItemEndPriceLeft are two distinct TextViews under two
   * ids, R.id.goodsDetail_itemEndPrice and R.id.goodsDetail_itemEndPrice_left.
   */
  @NonNull
  public final TextView goodsDetailItemEndPrice;

  @NonNull
  public final TextView goodsDetailItemEndPriceLeft;

  @NonNull
  public final TextView goodsDetailItemPrice;

  @NonNull
  public final TextView goodsDetailItemSale;

  @NonNull
  public final ImageView goodsDetailShopIcon;

  @NonNull
  public final TextView goodsDetailShopName;

  @NonNull
  public final ImageView goodsDetailShopType;

  @NonNull
  public final TextView goodsDetailTitle;

  @NonNull
  public final ShapeTextView goodsDetailTkMoney;

  /**
   * viewPager and viewPagerIndicator are looked up independently; nothing in this binding connects
   * the indicator to the pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Private, so only bind can create an instance and every argument has already been found; the
   * argument order must match the call at the end of bind.
   */
  private GoodsDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView getCouponBtn,
      @NonNull ShapeRelativeLayout goodsDetailCouponGroup,
      @NonNull TextView goodsDetailCouponMoney, @NonNull ShapeTextView goodsDetailDesc,
      @NonNull ShapeLinearLayout goodsDetailDescGroup,
      @NonNull TextView goodsDetailGetCouponTime, @NonNull LinearLayout goodsDetailImgGroup,
      @NonNull TextView goodsDetailItemEndPrice,
      @NonNull TextView goodsDetailItemEndPriceLeft, @NonNull TextView goodsDetailItemPrice,
      @NonNull TextView goodsDetailItemSale, @NonNull ImageView goodsDetailShopIcon,
      @NonNull TextView goodsDetailShopName, @NonNull ImageView goodsDetailShopType,
      @NonNull TextView goodsDetailTitle, @NonNull ShapeTextView goodsDetailTkMoney,
      @NonNull ViewPager2 viewPager, @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.getCouponBtn = getCouponBtn;
    this.goodsDetailCouponGroup = goodsDetailCouponGroup;
    this.goodsDetailCouponMoney = goodsDetailCouponMoney;
    this.goodsDetailDesc = goodsDetailDesc;
    this.goodsDetailDescGroup = goodsDetailDescGroup;
    this.goodsDetailGetCouponTime = goodsDetailGetCouponTime;
    this.goodsDetailImgGroup = goodsDetailImgGroup;
    this.goodsDetailItemEndPrice = goodsDetailItemEndPrice;
    this.goodsDetailItemEndPriceLeft = goodsDetailItemEndPriceLeft;
    this.goodsDetailItemPrice = goodsDetailItemPrice;
    this.goodsDetailItemSale = goodsDetailItemSale;
    this.goodsDetailShopIcon = goodsDetailShopIcon;
    this.goodsDetailShopName = goodsDetailShopName;
    this.goodsDetailShopType = goodsDetailShopType;
    this.goodsDetailTitle = goodsDetailTitle;
    this.goodsDetailTkMoney = goodsDetailTkMoney;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Returns the LinearLayout root itself, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static GoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so a non-null parent supplies layout params;
    // the explicit addView below then attaches the root. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.goods_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children with ViewBindings.findChildViewById, which searches below rootView, not
   * rootView itself. Order matters only for which id gets reported when more than one view is
   * missing.
   */
  @NonNull
  public static GoodsDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.getCouponBtn;
      // This is the first lookup, so a root with none of the expected children reports
      // R.id.getCouponBtn.
      TextView getCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (getCouponBtn == null) {
        break missingId;
      }

      id = R.id.goodsDetail_couponGroup;
      ShapeRelativeLayout goodsDetailCouponGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCouponGroup == null) {
        break missingId;
      }

      id = R.id.goodsDetailCouponMoney;
      TextView goodsDetailCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailCouponMoney == null) {
        break missingId;
      }

      id = R.id.goodsDetail_desc;
      ShapeTextView goodsDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailDesc == null) {
        break missingId;
      }

      id = R.id.goodsDetail_desc_group;
      ShapeLinearLayout goodsDetailDescGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailDescGroup == null) {
        break missingId;
      }

      id = R.id.goodsDetail_getCouponTime;
      TextView goodsDetailGetCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailGetCouponTime == null) {
        break missingId;
      }

      id = R.id.goodsDetail_img_group;
      LinearLayout goodsDetailImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailImgGroup == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemEndPrice;
      TextView goodsDetailItemEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemEndPrice == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemEndPrice_left;
      TextView goodsDetailItemEndPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemEndPriceLeft == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemPrice;
      TextView goodsDetailItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemPrice == null) {
        break missingId;
      }

      id = R.id.goodsDetail_itemSale;
      TextView goodsDetailItemSale = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailItemSale == null) {
        break missingId;
      }

      id = R.id.goodsDetail_shopIcon;
      ImageView goodsDetailShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShopIcon == null) {
        break missingId;
      }

      id = R.id.goodsDetail_shopName;
      TextView goodsDetailShopName = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShopName == null) {
        break missingId;
      }

      id = R.id.goodsDetail_shopType;
      ImageView goodsDetailShopType = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShopType == null) {
        break missingId;
      }

      id = R.id.goodsDetailTitle;
      TextView goodsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTitle == null) {
        break missingId;
      }

      id = R.id.goodsDetail_tkMoney;
      ShapeTextView goodsDetailTkMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTkMoney == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; any failure leaves the labeled
      // block through a break before this line.
      return new GoodsDetailHeadBinding((LinearLayout) rootView, getCouponBtn,
          goodsDetailCouponGroup, goodsDetailCouponMoney, goodsDetailDesc, goodsDetailDescGroup,
          goodsDetailGetCouponTime, goodsDetailImgGroup, goodsDetailItemEndPrice,
          goodsDetailItemEndPriceLeft, goodsDetailItemPrice, goodsDetailItemSale,
          goodsDetailShopIcon, goodsDetailShopName, goodsDetailShopType, goodsDetailTitle,
          goodsDetailTkMoney, viewPager, viewPagerIndicator);
    }
    // id holds the constant of the lookup that failed. For example, if the first sixteen views are
    // found but R.id.viewPager is not, the message ends in id/viewPager, and viewPagerIndicator is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
