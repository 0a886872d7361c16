/*
 * Shows a splash ad in the given container using a two-step fallback. CsjSplashHelper is tried
 * first, and only its error callback starts KsSplashHelper on the same activity and container. The
 * caller's OnSplashAdListener gets a close event tagged with the network that served the ad. It
 * gets onAdShowError only after the Ks attempt has also failed.
 */
package com.selsavel.ddsq.ad.show

import android.app.Activity
import android.widget.FrameLayout

import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.ddsq.ad.csj.CsjSplashHelper
import com.selsavel.ddsq.ad.ks.KsSplashHelper
import com.selsavel.tools.helper.LoggerHelper

object SplashAdHelper {

    /**
     * 加载并展示广告
     */
    fun loadAndShowAd(
            activity: Activity,
            container: FrameLayout,
            listener: OnSplashAdListener
    ) {
        initShowCsjAd(activity, container, listener)
    }

    /**
     * 展示穿山甲广告，失败时转快手广告
     */
    private fun initShowCsjAd(activity: Activity, container: FrameLayout, listener: OnSplashAdListener) {
        LoggerHelper.getLogger("ad").d("穿山甲开屏:${BaseAdManager.csjSplashId}")


        CsjSplashHelper.loadSplashAd(activity, container, object : CsjSplashHelper.OnSplashAdListener {
            override fun onSplashAdClose(ecpm: Double) {
                // Type 1 marks a close from the Csj splash, while the Ks path reports 2, so the
                // caller can tell which network served the ad.
                listener.onAdClose(1, ecpm)
            }

            override fun onSplashAdError() {
                // A Csj failure is not passed to the caller here; it starts the Ks attempt
                // instead.
                initSwitchShowKsAd(activity, container, listener)
            }
        })
    }

    /**
     * 展示快手广告
     */
    private fun initSwitchShowKsAd(activity: Activity, container: FrameLayout, listener: OnSplashAdListener) {
        KsSplashHelper.showSplash(activity, container, object : KsSplashHelper.OnSplashADListener {
            override fun setSplashAdClose(ecpm: Double) {
                listener.onAdClose(2, ecpm)
            }

            override fun setAdError() {
                // This is reached only after Csj has already failed, so it is the caller's error
                // signal for the whole chain.
                listener.onAdShowError()
            }
        })
    }

    /**
     * In onAdClose, type is 1 for Csj and 2 for Ks, and ecpm is passed through from the helper
     * unchanged.
     */
    interface OnSplashAdListener {
        /**
         * 广告展示错误
         */
        fun onAdShowError()

        /**
         * 广告关闭
         */
        fun onAdClose(type: Int, ecpm: Double)
    }
}
