/*
 * Loads a muted full-screen video ad, shows it once the SDK reports it cached, and tells an
 * OnFullVideoAdListener how the viewing ended. showFullVideoAd builds the slot and requests the
 * ad, and the cached callback passes it to showInterstitialFullAd. That method shows the ad only
 * when the mediation manager reports it ready; otherwise it calls setOnAdError. The interaction
 * listener keeps two pieces of state per showing: the time onAdShow fired, and whether a completed
 * video carried a nonzero price. onAdClose combines them into the success flag and price it
 * reports.
 */
package com.selsavel.ddsq.ad.csj

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

object CsjFullVideoAdHelper {
    fun showFullVideoAd(act: Activity, adId: String, listener: OnFullVideoAdListener) {
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
        ttAdNative.loadFullScreenVideoAd(
            buildInterstitialFullAdSlot(adId),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    // A load failure calls setOnAdError before logging, and nothing is shown.
                    listener.setOnAdError()
                    LoggerHelper.getLogger("ad").d("穿山甲广告加载失败:code:${code},msg:${message}")
                }

                override fun onFullScreenVideoCached() {
                }

                // Nothing happens on load; showing waits for the cached callback below.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {//广告缓存完毕
                    showInterstitialFullAd(act, ad, listener)
                }
            })
    }

    /**
     * 构建广告信息
     */
    private fun buildInterstitialFullAdSlot(adId: String): AdSlot {

        // Orientation and muting are fixed for every request; only the code id varies.
        return AdSlot.Builder()
            .setCodeId(adId) //广告位id
            //屏幕方向
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .build()
            )
            .build()
    }

    /**
     * 显示广告
     */
    internal fun showInterstitialFullAd(
        act: Activity,
        ad: TTFullScreenVideoAd?,
        listener: OnFullVideoAdListener
    ) {
        // A null ad skips everything, so the listener is not called at all in that case.
        ad?.let {
            if (ad.mediationManager.isReady) {
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    /**
                     * 标记是否执行onVideoComplete
                     */
                    private var isRewardValidAd: Boolean = false

                    /**
                     * 开始时间
                     */
                    private var showTime: Long = 0

                    // showTime stays 0 until this runs. If the ad closes without onAdShow, the
                    // elapsed time is the whole current epoch time, so the close counts as a
                    // success.
                    override fun onAdShow() {
                        //记录开始时间
                        showTime = System.currentTimeMillis()
                        if (ad.mediationManager != null && ad.mediationManager.showEcpm != null) {
                            val ecpm = ad.mediationManager.showEcpm.ecpm.toDouble()
                            LoggerHelper.getLogger("ad").d("穿山甲插全屏视频Ecpm:${ecpm / 100}")
                        }
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                        // When showEcpm is null, the safe call yields null and toString turns it
                        // into the text "null". That text then goes through the StringHelper
                        // checks like any other string.
                        val ecpmStr = ad.mediationManager.showEcpm?.ecpm.toString()
                        if (StringHelper.isNotEmpty(ecpmStr) && StringHelper.isDoubleNumber(ecpmStr)) {
                            // A close counts as a success when more than 10000 ms have passed
                            // since onAdShow, or when onVideoComplete left isRewardValidAd true.
                            // The price is ecpm divided by 1000 and then by 100, so an ecpm string
                            // of 150000 gives 1.5.
                            if (System.currentTimeMillis() - showTime > 10000 || isRewardValidAd) {
                                listener.setOnAdClose(true, ecpmStr.toDouble() / 1000 / 100)
                            } else {
                                listener.setOnAdClose(false, ecpmStr.toDouble() / 1000 / 100)
                            }
                        } else {//非数字
                            // When the string fails the checks, the same success rule applies, but
                            // the price is the fixed 0.01.
                            if (System.currentTimeMillis() - showTime > 10000 || isRewardValidAd) {
                                listener.setOnAdClose(true, 0.01)
                            } else {
                                listener.setOnAdClose(false, 0.01)
                            }
                        }
                    }

                    override fun onVideoComplete() {
                        isRewardValidAd = true
                        LoggerHelper.getLogger("ad").d("onVideoComplete")
                        val ecpm = ad.mediationManager.showEcpm
                        LoggerHelper.getLogger("ad").d("ecpm:${(ecpm?.ecpm)?.toDouble()?.div(100)}元")
                        // This overwrites the true set above. The flag ends true only when the
                        // ecpm string is non-empty and not exactly "0.0", so a completed video
                        // with no price does not by itself make the close a success.
                        isRewardValidAd = StringHelper.isNotEmpty(ecpm?.ecpm) && ecpm?.ecpm != "0.0"
                    }

                    override fun onSkippedVideo() {
                    }

                })
                ad.showFullScreenVideoAd(act)
            } else {//没有缓存广告
                // An ad that is not ready is reported as an error and is never shown.
                listener.setOnAdError()
            }
        }
    }

    interface OnFullVideoAdListener {

        /**
         * isSuccess follows the 10-second-or-completed rule in onAdClose. price is ecpm/1000/100,
         * or 0.01 when the ecpm string fails the numeric checks.
         */
        fun setOnAdClose(isSuccess: Boolean, price: Double)

        fun setOnAdError()
    }
}
