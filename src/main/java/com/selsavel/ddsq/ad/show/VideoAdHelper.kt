/*
 * Plays a video ad from one ad network helper, chosen by an integer type, and refuses to show
 * anything on Google-brand devices. Each private show method wraps the caller's OnVideoAdListener
 * in that helper's own listener. Errors are forwarded unchanged, and close events are tagged with
 * a code for the network that played the ad. For every branch, that code equals the type used to
 * select it. No method here tries another network after a failure; errors go straight to the
 * caller.
 */
package com.selsavel.ddsq.ad.show

import android.app.Activity

import com.selsavel.ddsq.R
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.ddsq.ad.bd.BdVideoAdHelper
import com.selsavel.ddsq.ad.csj.CsjFullVideoAdHelper
import com.selsavel.ddsq.ad.csj.CsjVideoAdHelper
import com.selsavel.ddsq.ad.gdt.GdtRewardVideoAdHelper
import com.selsavel.ddsq.ad.ks.KsVideoHelper
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

object VideoAdHelper {
    /**
     * 播放视频
     */
    fun showVideoAd(activity: Activity, type: Int, listener: OnVideoAdListener) {
        //谷歌设备不显示广告
        if (BrandHelper.isBrandGoogle()) {
            // This error callback runs synchronously, before anything is logged or loaded, so
            // callers receive it inside the showVideoAd call.
            listener.setOnAdError()
            return
        }

        LoggerHelper.getLogger("ad").d("VideoAdType:$type")
        // The mapping is 0 for the Csj reward video, 1 for the Csj full-screen video, 2 for Gdt, 3
        // for Bd and 4 for Ks. Any other value matches no branch, so nothing is shown and the
        // listener is never called.
        when (type) {
            0 -> {
                showCsjVideoAd(activity, listener)
            }
            2 -> {
                showGdtVideoAd(activity, listener)
            }
            3 -> {
                showBdVideoAd(activity, listener)
            }
            4 -> {
                showKsVideoAd(activity, listener)
            }
            1 -> {
                showCsjFullVideoAd(activity, listener)
            }
        }
    }

    /**
     * 播放穿山甲插屏视频
     */
    private fun showCsjFullVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲插屏视频")
        // This uses the task full-video ID as it is, with no fallback when it is empty, unlike the
        // Gdt path.
        val adId = BaseAdManager.csjTaskFullVideoAdId
        CsjFullVideoAdHelper.showFullVideoAd(activity, adId, object : CsjFullVideoAdHelper.OnFullVideoAdListener {
            override fun setOnAdError() {
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                // This reports type 1, the same value that selected this branch in showVideoAd.
                listener.setOnAdClose(isSuccess, price, 1)
            }
        })
    }

    /**
     * 播放快手视频
     */
    private fun showKsVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("快手激励视频")
        KsVideoHelper.showVideoAd(activity, object : KsVideoHelper.OnKsRewardVideoAdListener {
            override fun setOnAdError() {
                // This only forwards the error to the caller; no other helper is started.
                LoggerHelper.getLogger("ad").d("快手转穿山甲激励视频")
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 4)
            }
        })
    }

    /**
     * 播放广点通视频
     */
    private fun showGdtVideoAd(activity: Activity, listener: OnVideoAdListener) {
        var adId = BaseAdManager.gdtTaskVideoAdId
        // When BaseAdManager has no Gdt task ID, the string resource gdt_app_task_video_id is used
        // instead.
        if (StringHelper.isEmpty(adId)) {
            adId = AppHelper.getString(R.string.gdt_app_task_video_id)
        }
        LoggerHelper.getLogger("ad").d("广点通激励视频:$adId")
        GdtRewardVideoAdHelper.loadAd(activity, adId, object : GdtRewardVideoAdHelper.OnGdtRewardVideoAdListener {
            override fun setOnAdError() {
                LoggerHelper.getLogger("ad").d("广点通转穿山甲激励视频")
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                // This reports type 2 along with the helper's success flag and price, unchanged.
                listener.setOnAdClose(isSuccess, price, 2)
            }
        })
    }

    /**
     * 播放穿山甲激励视频
     */
    private fun showSwitchCsjVideoAd(activity: Activity, listener: OnVideoAdListener) {
        // This makes the same call and reports the same type 0 as showCsjVideoAd; only the log
        // text differs.
        LoggerHelper.getLogger("ad").d("转穿山甲激励视频")
        val adId = BaseAdManager.csjTaskVideoAdId
        CsjVideoAdHelper.loadRewardAd(activity, adId, object : CsjVideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 0)
            }
        })
    }

    /**
     * 播放穿山甲激励视频
     */
    private fun showCsjVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲激励视频")
        // The ID is read from BaseAdManager on each call, so a value changed there applies to the
        // next show.
        val adId = BaseAdManager.csjTaskVideoAdId
        CsjVideoAdHelper.loadRewardAd(activity, adId, object : CsjVideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() {
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 0)
            }
        })
    }

    /**
     * Bd closes are reported as type 3, and errors are forwarded without trying another network.
     */
    private fun showBdVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("百度激励视频")
        BdVideoAdHelper.showVideo(activity, object : BdVideoAdHelper.OnRewardVideoAdListener {
            override fun setOnAdError() {
                LoggerHelper.getLogger("ad").d("百度转穿山甲激励视频")
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 3)
            }
        })
    }

    /**
     * Like showKsVideoAd, this reports closes as type 4 and forwards errors; only the log text
     * differs.
     */
    private fun showSwitchKsVideoAd(activity: Activity, listener: OnVideoAdListener) {
        LoggerHelper.getLogger("ad").d("转快手激励视频")
        KsVideoHelper.showVideoAd(activity, object : KsVideoHelper.OnKsRewardVideoAdListener {
            override fun setOnAdError() {
                LoggerHelper.getLogger("ad").d("快手转穿山甲激励视频")
                listener.setOnAdError()
            }

            override fun setOnAdClose(isSuccess: Boolean, price: Double) {
                listener.setOnAdClose(isSuccess, price, 4)
            }
        })
    }

    /**
     * setOnAdError covers both a helper failure and the Google-brand refusal. setOnAdClose carries
     * the helper's success flag and price, plus the network code from 0 to 4.
     */
    interface OnVideoAdListener {
        fun setOnAdError()
        fun setOnAdClose(isSuccess: Boolean, price: Double, type: Int)
    }
}
