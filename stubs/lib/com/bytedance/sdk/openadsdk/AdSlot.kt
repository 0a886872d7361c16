// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// one ad request. The stand-in keeps the size (for the banner view) and the mediation settings
// (for the reward's name and amount); the slot id and orientation change nothing.
package com.bytedance.sdk.openadsdk

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot

class AdSlot private constructor(
    val width: Int,
    val height: Int,
    val mediationAdSlot: IMediationAdSlot?
) {

    class Builder {
        private var width = 0
        private var height = 0
        private var mediationAdSlot: IMediationAdSlot? = null

        fun setCodeId(codeId: String) = this

        fun setImageAcceptedSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setOrientation(orientation: Int) = this

        fun setMediationAdSlot(mediationAdSlot: IMediationAdSlot) = apply { this.mediationAdSlot = mediationAdSlot }

        fun build() = AdSlot(width, height, mediationAdSlot)
    }
}
