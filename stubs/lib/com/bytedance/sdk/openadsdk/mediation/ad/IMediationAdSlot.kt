// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad

interface IMediationAdSlot {
    val rewardName: String

    val rewardAmount: Int
}
