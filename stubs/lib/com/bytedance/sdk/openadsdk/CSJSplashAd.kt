// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// a splash. Shown, it fills the container with a plain labelled view, stays SHOW_MILLIS and
// closes as if its countdown ended.
package com.bytedance.sdk.openadsdk

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager

class CSJSplashAd internal constructor() {

    val mediationManager = MediationManager()

    private var listener: SplashAdListener? = null

    fun setSplashAdListener(listener: SplashAdListener) {
        this.listener = listener
    }

    fun showSplashView(container: ViewGroup) {
        // This view takes no taps, so onSplashAdClick is never called, while a real splash reports
        // a tap through it.
        val view = TextView(container.context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
        }
        container.removeAllViews()
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mainHandler.post { listener?.onSplashAdShow(this) }
        // The app does not read the close type.
        mainHandler.postDelayed({ listener?.onSplashAdClose(this, 0) }, SHOW_MILLIS)
    }

    interface SplashAdListener {
        fun onSplashAdShow(csjSplashAd: CSJSplashAd?)

        fun onSplashAdClick(csjSplashAd: CSJSplashAd?)

        fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int)
    }
}
