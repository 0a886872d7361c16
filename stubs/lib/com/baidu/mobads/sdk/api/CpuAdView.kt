// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// a content feed view. requestData() fills it with one plain labelled page and reports that
// page's impression.
package com.baidu.mobads.sdk.api

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class CpuAdView(
    context: Context,
    appsid: String,
    channelId: Int,
    param: CPUWebAdRequestParam,
    private val listener: CpuAdViewInternalStatusListener
) : FrameLayout(context) {

    fun requestData() {
        removeAllViews()
        addView(TextView(context).apply {
            text = "内容"
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mainHandler.post { listener.onContentImpression(null) }
    }

    interface CpuAdViewInternalStatusListener {
        fun loadDataError(msg: String?)

        fun onAdClick()

        fun onAdImpression(impressionAdNums: String?)

        fun onContentClick()

        fun onContentImpression(impressionContentNums: String?)

        fun onLpContentStatus(data: MutableMap<String, Any?>?)

        fun onExitLp()
    }
}
