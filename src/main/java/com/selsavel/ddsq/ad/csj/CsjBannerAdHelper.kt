/*
 * Requests a banner express ad, puts the first result into a caller's FrameLayout, and reports its
 * life to an OnAdShowListener. loadBannerAd builds a slot sized to the screen. The load callback
 * hands ads[0] to showBannerView, or calls onAdError when the list is null or empty.
 * showBannerView wires the interaction and dislike callbacks before placing the ad view. The
 * listener then hears onShowAd with the price, onAdError on a render failure, and onCloseAd when
 * the user dismisses the banner.
 */
package com.selsavel.ddsq.ad.csj

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.tools.helper.LoggerHelper

object CsjBannerAdHelper {

    /**
     * 构建banner广告的adslot
     */
    private fun buildBannerAdSlot(adId: String): AdSlot {
        //宽度：屏幕宽度减去32dp。高度：75dp
        val width = AppHelper.getWidthPixels() - AppHelper.dp2px(32)
        val height = AppHelper.dp2px(75)

        return AdSlot.Builder()
            .setCodeId(adId)
            .setImageAcceptedSize(width, height)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMediationNativeToBannerListener(object : MediationNativeToBannerListener() {
                        // Returning null offers no view of its own for turning a mediated native
                        // ad into a banner.
                        override fun getMediationBannerViewFromNativeAd(adInfo: IMediationNativeAdInfo): View? {
                            return null
                        }
                    }).build()
            )
            .build()
    }

    /**
     * 请求穿山甲的banner广告
     */
    fun loadBannerAd(act: Activity, adId: String, bannerContainer: FrameLayout, listener: OnAdShowListener) {
        // A new TTAdNative is created from the activity on every call; nothing is kept between
        // requests.
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
        ttAdNative.loadBannerExpressAd(buildBannerAdSlot(adId), object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads != null) {
                    if (ads.size > 0) {
                        // Only the first ad is shown; any further ads in the list are ignored.
                        showBannerView(act, ads[0], bannerContainer, listener)
                    } else {
                        listener.onAdError()
                    }
                } else {
                    listener.onAdError()
                }
            }

            override fun onError(code: Int, message: String?) {
                LoggerHelper.getLogger("ad").d("Banner广告失败:code:${code},message:${message}")
                // Load errors and empty results both end in onAdError, so the caller has a single
                // callback for no banner.
                listener.onAdError()
            }
        })
    }

    /**
     * 显示穿山甲的bannerAd
     */
    internal fun showBannerView(
        act: Activity, bannerAd: TTNativeExpressAd?,
        container: ViewGroup?, listener: OnAdShowListener
    ) {

        //绑定广告生命周期回调
        bannerAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
            }

            override fun onAdShow(view: View?, type: Int) {
                // The reported ecpm is divided by 100, and 0.0 is sent when the mediation manager
                // or its showEcpm is missing; for example, an ecpm of 250 gives onShowAd(2.5).
                val ecpm = if (bannerAd?.mediationManager != null && bannerAd.mediationManager.showEcpm != null) {
                    bannerAd.mediationManager.showEcpm.ecpm.toDouble() / 100
                } else 0.0
                listener.onShowAd(ecpm)
            }

            override fun onRenderFail(view: View?, errcode: String?, errcodeNum: Int) {
                LoggerHelper.getLogger("ad").d("Banner广告失败:code:${errcodeNum},msg:${errcode}")
                // A render failure reports onAdError but leaves the container as it was.
                listener.onAdError()
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
            }
        })

        //用户选择不喜欢时的回调
        bannerAd?.setDislikeCallback(act, object : TTAdDislike.DislikeInteractionCallback {
            // The container is cleared and hidden, and the listener hears the close.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                //將Banner廣告從容器中remove
                container?.removeAllViews()
                container?.setGone()
                listener.onCloseAd()
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }
        })

        //获取广告view
        val bannerView = bannerAd?.getExpressAdView()

        //检验view是否正常
        if (bannerView != null) {
            // Clearing first keeps a single banner in a container that is reused across loads. A
            // null bannerAd or a null view skips this block, and then nothing in this method calls
            // the listener.
            container?.removeAllViews()
            container?.addView(bannerView)
            container?.setVisible()
        }
    }

    interface OnAdShowListener {

        /**
         * Receives the price after the division by 100, or 0.0 when none is reported.
         */
        fun onShowAd(ecpm: Double)

        /**
         * Called after the container has already been emptied and hidden.
         */
        fun onCloseAd()

        fun onAdError()
    }
}
