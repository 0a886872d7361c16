// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the network and slot a mediated splash falls back to.
package com.bytedance.sdk.openadsdk.mediation.ad

abstract class MediationSplashRequestInfo(
    val adnName: String,
    val adnSlotId: String,
    val appId: String,
    val appKey: String
)
