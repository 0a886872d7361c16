/*
 * Loads a reward video for a given ad id, shows it as soon as its video is cached, and reports the
 * outcome to the caller's listener. loadAd builds the ad with an anonymous listener that keeps a
 * reward flag for this one load. loadAD starts the request, onVideoCached shows the ad, and
 * onReward sets the flag. onADClose hands the flag and a price derived from ecpm to the caller,
 * and a failure reaches the caller through setOnAdError instead.
 */
package com.selsavel.ddsq.ad.gdt

import android.app.Activity
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.selsavel.tools.helper.LoggerHelper

object GdtRewardVideoAdHelper {

    /**
     * 加载并展示广点通激励视频
     */
    fun loadAd(activity: Activity, adId: String, listener: OnGdtRewardVideoAdListener) {
        // The listener is built inside the constructor call, so it can reach the ad only through
        // this variable, which is assigned before loadAD is called.
        lateinit var rewardVideoAD: RewardVideoAD
        rewardVideoAD = RewardVideoAD(activity, adId, object : RewardVideoADListener {
            // Set only by onReward, so a close before the reward reports false.
            private var isRewardValidAd: Boolean = false

            override fun onADLoad() {}

            // The ad is shown once its video is cached.
            override fun onVideoCached() {
                rewardVideoAD.showAD(activity)
            }

            override fun onADShow() {}

            override fun onADExpose() {
                // For the log, ecpm is divided by 100 only, so an ecpm of 1500 is logged as 15.0.
                LoggerHelper.getLogger("ad").d("广点通激励视频Ecpm:${rewardVideoAD.ecpm.toDouble() / 100}")
            }

            override fun onReward(map: Map<String, Any>) {
                isRewardValidAd = true
            }

            override fun onADClick() {}

            override fun onVideoComplete() {}

            // Worked example: an ecpm of 1500 gives 1500 / 1000 / 100 = 0.015 as the price.
            override fun onADClose() {
                // The price is ecpm / 1000 / 100 for one impression, as for the other networks.
                listener.setOnAdClose(isRewardValidAd, rewardVideoAD.ecpm.toDouble() / 1000 / 100)
            }

            override fun onError(error: AdError?) {
                LoggerHelper.getLogger("ad").d("广点通广告加载失败:code:${error?.errorCode},msg:${error?.errorMsg}")
                // The caller gets no code or message; those go only to the "ad" log above.
                listener.setOnAdError()
            }
        })
        rewardVideoAD.loadAD()
    }

    interface OnGdtRewardVideoAdListener {
        fun setOnAdError()

        /**
         * price is ecpm / 1000 / 100, and isSuccess tells whether onReward came before the close.
         */
        fun setOnAdClose(isSuccess: Boolean, price: Double)
    }
}
