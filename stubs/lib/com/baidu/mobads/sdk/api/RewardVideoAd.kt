// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// a rewarded video. load() reports it loaded and downloaded; shown, it plays unseen for
// SHOW_MILLIS, completes, verifies the reward and closes.
package com.baidu.mobads.sdk.api

import android.content.Context

class RewardVideoAd(context: Context, adPlaceId: String, private val listener: RewardVideoAdListener) {

    var isReady: Boolean = false
        private set

    /** A fixed eCPM (in fen per thousand shows) for every stand-in ad; the SDK's getECPMLevel(). */
    @get:JvmName("getECPMLevel")
    val ecpmLevel: String? = "100"

    /** The user id, skip dialog, countdown and bid floor change nothing in this stand-in. */
    fun setUserId(userId: String) {
    }

    fun setShowDialogOnSkip(show: Boolean) {
    }

    fun setUseRewardCountdown(use: Boolean) {
    }

    fun setBidFloor(bidFloor: Int) {
    }

    fun load() {
        mainHandler.post {
            listener.onAdLoaded()
            isReady = true
            listener.onVideoDownloadSuccess()
        }
    }

    fun show() {
        mainHandler.post { listener.onAdShow() }
        mainHandler.postDelayed({
            listener.playCompletion()
            listener.onRewardVerify(true)
            listener.onAdClose(1f)
        }, SHOW_MILLIS)
    }

    interface RewardVideoAdListener {
        fun onAdLoaded()

        fun onAdFailed(reason: String?)

        fun onVideoDownloadSuccess()

        fun onVideoDownloadFailed()

        fun onAdShow()

        fun onAdClick()

        fun onAdSkip(playScale: Float)

        fun playCompletion()

        fun onRewardVerify(rewardVerify: Boolean)

        fun onAdClose(playScale: Float)
    }
}
