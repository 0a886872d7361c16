/*
 * Loads a banner ad into the given FrameLayout by passing BaseAdManager's task banner ID to
 * CsjBannerAdHelper, which handles the load and the listener callbacks.
 */
package com.selsavel.ddsq.ad.show

import android.app.Activity
import android.widget.FrameLayout

import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.ddsq.ad.csj.CsjBannerAdHelper

object BannerAdHelper {

    /**
     * 加载Banner广告
     */
    fun loadBannerAd(activity: Activity, frameLayout: FrameLayout, listener: CsjBannerAdHelper.OnAdShowListener) {
        val adId = BaseAdManager.csjTaskBannerAdId
        CsjBannerAdHelper.loadBannerAd(activity, adId, frameLayout, listener)
    }

}
