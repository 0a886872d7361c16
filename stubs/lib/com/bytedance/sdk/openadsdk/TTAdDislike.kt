// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the "not interested" menu of an ad.
package com.bytedance.sdk.openadsdk

interface TTAdDislike {

    interface DislikeInteractionCallback {
        fun onShow()

        fun onSelected(position: Int, value: String?, enforce: Boolean)

        fun onCancel()
    }
}
