/*
 * Loads a Pangle (CSJ) rewarded video through the SDK's mediation layer and shows it as soon as it
 * is cached, reporting to an OnVideoAdListener. loadRewardAd builds a muted, portrait slot with
 * buildRewardAdSlot. The cached callback then passes the ad to showRewardAD, which attaches an
 * interaction listener and starts playback only if the mediation manager reports it is ready. That
 * listener records whether a reward arrived and, on close, reports the flag together with a price
 * derived from the shown eCPM. Load errors, video errors and an unready ad all report
 * setOnAdError.
 */
package com.selsavel.ddsq.ad.csj

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.selsavel.tools.helper.LoggerHelper

object CsjVideoAdHelper {
    
    /**
     * 构建激励广告配置项
     **/
    private fun buildRewardAdSlot(adId: String): AdSlot {
        // The reward name and amount are set on the mediation slot, and the video is requested
        // muted.
        val mediationAdSlot = MediationAdSlot.Builder()
                .setMuted(true)
                .setRewardName("萌豆")
                .setRewardAmount(1)
                .build()
        
        val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(adId)
                .setOrientation(1)//竖屏
                .setMediationAdSlot(mediationAdSlot)
                .build()
        return adSlot
    }
    
    /**
     * 加载激励广告
     **/
    fun loadRewardAd(act: Activity, adId: String, listener: OnVideoAdListener) {
        TTAdSdk.getAdManager().createAdNative(act)
                .loadRewardVideoAd(buildRewardAdSlot(adId), object : TTAdNative.RewardVideoAdListener {
                    // Loading on its own does nothing. Showing waits for the cached callback that
                    // carries the ad, and the cached overload with no arguments is ignored.
                    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {}
                    
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // The listener is told about the error first, and the code and message are
                        // kept only in the log.
                        listener.setOnAdError()
                        LoggerHelper.getLogger("ad").d("穿山甲广告加载失败:code:$errorCode,msg:$errorMsg")
                    }
                    
                    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                        showRewardAD(act, ttRewardVideoAd, listener)
                    }
                    
                    override fun onRewardVideoCached() {}
                })
    }
    
    /**
     * 展示激励广告
     **/
    fun showRewardAD(act: Activity, ttRewardVideoAd: TTRewardVideoAd?, listener: OnVideoAdListener) {
        // A null ad returns without any listener call, so the caller receives neither a close nor
        // an error.
        if (ttRewardVideoAd == null) return
        if (ttRewardVideoAd.mediationManager.isReady) {
            ttRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                // This starts false and changes only through onRewardArrived, so a close before
                // any reward arrives reports false.
                private var isRewardValidAd: Boolean = false
                override fun onAdShow() {
                    ttRewardVideoAd.mediationManager?.let { mediationManager ->
                        mediationManager.showEcpm?.run {
                            LoggerHelper.getLogger("ad").d("穿山甲激励视频Ecpm:${ecpm.toDouble() / 100}")
                        }
                    }
                }
                
                override fun onAdVideoBarClick() {
                }
                
                override fun onAdClose() {
                    // This falls back to 0.0 when there is no mediation manager or no showEcpm.
                    val ecpmKeyValue = ttRewardVideoAd.mediationManager?.run {
                        showEcpm?.run { ecpm.toDouble() } ?: 0.0
                    } ?: 0.0
                    // The price is ecpm divided by 1000 and then by 100. An ecpm of 2500 becomes
                    // 0.025, and 0.0 stays 0.0.
                    listener.setOnAdClose(isRewardValidAd, ecpmKeyValue / 1000 / 100)
                }
                
                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    // The last reported value wins, so an invalid reward after a valid one sets
                    // the flag back to false.
                    isRewardValidAd = isRewardValid
                }
                
                // A skip reports nothing: the close that follows it reports once, through onAdClose.
                override fun onSkippedVideo() {
                }
                
                override fun onVideoComplete() {
                }
                
                override fun onVideoError() {
                    // Playback errors go to the same setOnAdError used for load failures, and
                    // isRewardValidAd is left unchanged.
                    listener.setOnAdError()
                }
                
                override fun onRewardVerify(rewardVerify: Boolean,
                                            rewardAmount: Int,
                                            rewardName: String?,
                                            errorCode: Int,
                                            errorMsg: String?) {
                }
            })
            //获取到广告后展示
            ttRewardVideoAd.showRewardVideoAd(act)
        } else {
            // When the mediation manager is not ready, the ad is not shown and the listener gets
            // an error instead.
            listener.setOnAdError()
        }
    }
    
    /**
     * The price passed to setOnAdClose is ecpm divided by 1000 and then by 100, unlike the splash
     * listener, which receives ecpm divided by 100.
     */
    interface OnVideoAdListener {
        fun setOnAdClose(isSuccess: Boolean, price: Double)
        
        fun setOnAdError()
    }
    
}
