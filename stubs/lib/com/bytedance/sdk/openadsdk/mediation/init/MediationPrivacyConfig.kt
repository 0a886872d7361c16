// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the privacy answers for mediated ads.
package com.bytedance.sdk.openadsdk.mediation.init

abstract class MediationPrivacyConfig {

    open fun isLimitPersonalAds(): Boolean = false

    open fun isProgrammaticRecommend(): Boolean = true
}
