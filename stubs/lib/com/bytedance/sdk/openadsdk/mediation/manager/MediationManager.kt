// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the mediation state of one loaded ad, and its eCPM. The app never names these types.
package com.bytedance.sdk.openadsdk.mediation.manager

class MediationManager internal constructor() {

    /** A stand-in ad is handed out only once it is loaded. */
    val isReady: Boolean = true

    /** A fixed eCPM (in fen per thousand shows) for every stand-in ad. */
    val showEcpm: MediationAdEcpmInfo? = MediationAdEcpmInfo("100.00")
}

class MediationAdEcpmInfo(val ecpm: String)
