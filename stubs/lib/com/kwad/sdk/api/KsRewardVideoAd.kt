// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: a rewarded
// video. Shown, it plays unseen for SHOW_MILLIS, ends, verifies the reward and dismisses.
package com.kwad.sdk.api

import android.app.Activity

class KsRewardVideoAd internal constructor() {

    val isAdEnable: Boolean = true

    val ecpm: Int = ECPM

    private var listener: RewardAdInteractionListener? = null

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener) {
        this.listener = listener
    }

    /** The stand-in video holds no inner ads, so this listener is never called. */
    fun setInnerAdInteractionListener(listener: KsInnerAd.KsInnerAdInteractionListener) {
    }

    /**
     * Nothing is put on screen and both arguments are ignored, while the real SDK opens a
     * full-screen video page over the activity.
     */
    fun showRewardVideoAd(activity: Activity, config: KsVideoPlayConfig?) {
        mainHandler.post { listener?.onVideoPlayStart() }
        mainHandler.postDelayed({
            listener?.onVideoPlayEnd()
            listener?.onRewardVerify()
            listener?.onPageDismiss()
        }, SHOW_MILLIS)
    }

    interface RewardAdInteractionListener {
        fun onAdClicked()

        fun onPageDismiss()

        fun onVideoPlayError(code: Int, extra: Int)

        fun onVideoPlayEnd()

        fun onVideoSkipToEnd(playDuration: Long)

        fun onVideoPlayStart()

        fun onRewardVerify()

        fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int)

        fun onExtraRewardVerify(extraRewardType: Int)
    }
}
