// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// an express banner. Its view is a plain labelled box of the slot's size; once on screen it
// reports its show.
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager

class TTNativeExpressAd internal constructor(context: Context, adSlot: AdSlot) {

    val mediationManager = MediationManager()

    private var listener: ExpressAdInteractionListener? = null

    /**
     * This view has no click handler, so onAdClicked is never called, while a real banner reports
     * every tap on it through onAdClicked.
     */
    private val view: View = TextView(context).apply {
        text = "广告"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        layoutParams = ViewGroup.LayoutParams(
            if (adSlot.width > 0) adSlot.width else ViewGroup.LayoutParams.MATCH_PARENT,
            if (adSlot.height > 0) adSlot.height else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                mainHandler.post { listener?.onAdShow(v, 0) }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    fun setExpressInteractionListener(listener: ExpressAdInteractionListener) {
        this.listener = listener
    }

    /** The stand-in banner has no "not interested" menu, so the callback is never called. */
    fun setDislikeCallback(activity: Activity, callback: TTAdDislike.DislikeInteractionCallback) {
    }

    fun getExpressAdView(): View? = view

    interface ExpressAdInteractionListener {
        fun onAdClicked(view: View?, type: Int)

        fun onAdShow(view: View?, type: Int)

        fun onRenderFail(view: View?, msg: String?, code: Int)

        fun onRenderSuccess(view: View?, width: Float, height: Float)
    }
}
