// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: a splash. Its
// view is a plain labelled page; once on screen it stays SHOW_MILLIS and ends.
package com.kwad.sdk.api

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

class KsSplashScreenAd internal constructor() {

    val ecpm: Int = ECPM

    /**
     * With no skip button and no tap handling, only onAdShowStart and onAdShowEnd are ever called,
     * while the real splash also reports clicks and skips.
     */
    fun getView(context: Context, listener: SplashScreenAdInteractionListener): View {
        return TextView(context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    mainHandler.post { listener.onAdShowStart() }
                    mainHandler.postDelayed({ listener.onAdShowEnd() }, SHOW_MILLIS)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    interface SplashScreenAdInteractionListener {
        fun onAdClicked()

        fun onAdShowError(code: Int, msg: String)

        fun onAdShowStart()

        fun onAdShowEnd()

        fun onSkippedAd()

        fun onDownloadTipsDialogShow()

        fun onDownloadTipsDialogDismiss()

        fun onDownloadTipsDialogCancel()
    }
}
