// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// a full-screen video. Shown, it plays unseen for SHOW_MILLIS, completes and closes.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager

class TTFullScreenVideoAd internal constructor() {

    val mediationManager = MediationManager()

    private var listener: FullScreenVideoAdInteractionListener? = null

    fun setFullScreenVideoAdInteractionListener(listener: FullScreenVideoAdInteractionListener) {
        this.listener = listener
    }

    /**
     * Nothing here can be skipped or tapped, so onSkippedVideo and onAdVideoBarClick never come,
     * while a real video reports both.
     */
    fun showFullScreenVideoAd(activity: Activity) {
        mainHandler.post { listener?.onAdShow() }
        mainHandler.postDelayed({
            listener?.onVideoComplete()
            listener?.onAdClose()
        }, SHOW_MILLIS)
    }

    interface FullScreenVideoAdInteractionListener {
        fun onAdShow()

        fun onAdVideoBarClick()

        fun onAdClose()

        fun onVideoComplete()

        fun onSkippedVideo()
    }
}
