// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// a rewarded video. Shown, it plays unseen for SHOW_MILLIS, completes, pays the reward named in
// its ad request and closes.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager

class TTRewardVideoAd internal constructor(private val rewardName: String?, private val rewardAmount: Int) {

    val mediationManager = MediationManager()

    private var listener: RewardAdInteractionListener? = null

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener) {
        this.listener = listener
    }

    fun showRewardVideoAd(activity: Activity) {
        mainHandler.post { listener?.onAdShow() }
        // Here the reward is always verified and valid, with error code 0, and onVideoError,
        // onSkippedVideo and onAdVideoBarClick never come, while a real video can report each of
        // these.
        mainHandler.postDelayed({
            listener?.onVideoComplete()
            listener?.onRewardVerify(true, rewardAmount, rewardName, 0, null)
            listener?.onRewardArrived(true, 0, null)
            listener?.onAdClose()
        }, SHOW_MILLIS)
    }

    interface RewardAdInteractionListener {
        fun onAdShow()

        fun onAdVideoBarClick()

        fun onAdClose()

        fun onVideoComplete()

        fun onVideoError()

        fun onSkippedVideo()

        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?)

        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?)
    }
}
