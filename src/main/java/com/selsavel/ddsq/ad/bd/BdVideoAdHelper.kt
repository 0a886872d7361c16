/*
 * Loads a Baidu rewarded video, shows it once downloaded, and reports the outcome through
 * OnRewardVideoAdListener. showVideo builds a listener, stores a new RewardVideoAd in
 * mRewardVideoAd in place of any earlier one, configures it and calls load. The show happens in
 * onVideoDownloadSuccess rather than in the caller. onRewardVerify records the reward flag, and
 * onAdClose or onAdSkip later pass that flag on with a price derived from ecpmLevel. Load failures
 * are reported as errors, with onAdFailed reports spaced at least 10 seconds apart for each
 * listener.
 */
package com.selsavel.ddsq.ad.bd

import android.app.Activity
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.ddsq.appViewModel
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

object BdVideoAdHelper {

    /**
     * The callbacks read ecpmLevel from this shared field, not from their own ad. After a later
     * showVideo call, callbacks from an earlier ad see the newest one, and each is skipped while
     * the field is null.
     */
    private var mRewardVideoAd: RewardVideoAd? = null
    fun showVideo(activity: Activity, listener: OnRewardVideoAdListener) {
        val rewardVideoAdListener: RewardVideoAd.RewardVideoAdListener =
            object : RewardVideoAd.RewardVideoAdListener {
                // Stays false unless onRewardVerify reports true, so a close without verification
                // reports no reward.
                var isRewardSuccess: Boolean = false
                // Zero means this listener has not yet reported a failure; it is per listener, so
                // the throttle spans only one showVideo call.
                private var lastErrorTime: Long = 0
                override fun onAdShow() {
                    mRewardVideoAd?.let { ad ->
                        val ecpmLevel = ad.ecpmLevel // 暂时不传入任何参数
                        LoggerHelper.getLogger("ad").d("onAdShow:ecpmLevel:$ecpmLevel")
                    }
                }

                override fun onAdClick() {
                    mRewardVideoAd?.let { ad ->
                        val ecpmLevel = ad.ecpmLevel // 暂时不传入任何参数
                        LoggerHelper.getLogger("ad").d("onAdClick:ecpmLevel:$ecpmLevel")
                    }
                }

                override fun onAdClose(p0: Float) {
                    mRewardVideoAd?.let { ad ->
                        val ecpmLevel = ad.ecpmLevel // 暂时不传入任何参数
                        LoggerHelper.getLogger("ad").d("onAdClose:ecpmLevel:$ecpmLevel")
                        if (StringHelper.isNotEmpty(ecpmLevel) && StringHelper.isNumeric(ecpmLevel)) {
                            // A numeric ecpmLevel is divided by 1000 and then by 100, so "150000"
                            // gives 1.5. An empty or non-numeric value falls back to 0.01.
                            listener.setOnAdClose(isRewardSuccess, ecpmLevel!!.toDouble() / 1000 / 100)
                        } else {
                            listener.setOnAdClose(isRewardSuccess, 0.01)
                        }
                    }
                }

                override fun onAdFailed(p0: String?) {
                    LoggerHelper.getLogger("ad").d("onAdFailed:$p0")
                    // Failures at 0 s and 4 s give one error report; a third at 12 s, more than
                    // 10,000 ms after the last report, gives another.
                    if (System.currentTimeMillis() - lastErrorTime > 10 * 1000 || lastErrorTime == 0L) {
                        lastErrorTime = System.currentTimeMillis()
                        listener.setOnAdError()
                    }
                }

                override fun onVideoDownloadSuccess() {
                    mRewardVideoAd?.let { ad ->
                        if (ad.isReady) {
                            ad.show()
                        }
                    }
                    mRewardVideoAd?.let { ad ->
                        val ecpmLevel = ad.ecpmLevel // 暂时不传入任何参数
                        LoggerHelper.getLogger("ad").d("onVideoDownloadSuccess:ecpmLevel:$ecpmLevel")
                    }
                }

                override fun onVideoDownloadFailed() {
                    LoggerHelper.getLogger("ad").d("onVideoDownloadFailed")
                    // Unlike onAdFailed, this report has no throttle.
                    listener.setOnAdError()
                }

                override fun playCompletion() {
                    LoggerHelper.getLogger("ad").d("playCompletion")
                }

                override fun onAdSkip(p0: Float) {
                    mRewardVideoAd?.let { ad ->
                        val ecpmLevel = ad.ecpmLevel // 暂时不传入任何参数
                        LoggerHelper.getLogger("ad").d("onAdSkip:ecpmLevel:$ecpmLevel")
                        if (StringHelper.isNotEmpty(ecpmLevel) && StringHelper.isNumeric(ecpmLevel)) {
                            // Skipping reports the same way as closing, with the reward flag as it
                            // stands at the skip.
                            listener.setOnAdClose(isRewardSuccess, ecpmLevel!!.toDouble() / 1000 / 100)
                        } else {
                            listener.setOnAdClose(isRewardSuccess, 0.01)
                        }
                    }
                }

                override fun onAdLoaded() {
                    mRewardVideoAd?.let { ad ->
                        val ecpmLevel = ad.ecpmLevel // 暂时不传入任何参数
                        LoggerHelper.getLogger("ad").d("onAdLoaded:ecpmLevel:$ecpmLevel")
                    }
                }

                override fun onRewardVerify(p0: Boolean) {
                    // This value is kept for onAdClose and onAdSkip to pass on.
                    isRewardSuccess = p0
                    mRewardVideoAd?.let { ad ->
                        val ecpmLevel = ad.ecpmLevel // 暂时不传入任何参数
                        LoggerHelper.getLogger("ad").d("onRewardVerify:$p0,ecpmLevel:$ecpmLevel")
                    }
                }
            }
        // Each call replaces the stored ad, and the old one is no longer referenced here.
        mRewardVideoAd = RewardVideoAd(activity, BaseAdManager.baiduVideoId, rewardVideoAdListener)
        // If uid holds null, Kotlin's toString yields the text "null" as the user id.
        mRewardVideoAd?.setUserId(appViewModel.uid.value.toString())
        mRewardVideoAd?.setShowDialogOnSkip(true)
        mRewardVideoAd?.setUseRewardCountdown(true)
        //价格传入分，例如预估收益为1元=1 * 100
        mRewardVideoAd?.setBidFloor(100)
        // Only loading starts here; showing follows from onVideoDownloadSuccess.
        mRewardVideoAd?.load()
    }

    /**
     * setOnAdError covers load and download failures. setOnAdClose carries the reward flag and a
     * price of ecpmLevel divided by 100,000, or 0.01 when ecpmLevel is empty or not numeric.
     */
    interface OnRewardVideoAdListener {
        fun setOnAdError()
        fun setOnAdClose(isSuccess: Boolean, price: Double)
    }
}
