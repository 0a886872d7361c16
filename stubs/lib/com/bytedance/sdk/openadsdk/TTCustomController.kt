// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the app's privacy answers. This stand-in reads no device data, so it never asks them.
package com.bytedance.sdk.openadsdk

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

abstract class TTCustomController {

    open fun isCanUseLocation(): Boolean = true

    open fun getDevImei(): String? = null

    open fun isCanUsePhoneState(): Boolean = true

    open fun getDevOaid(): String? = null

    open fun isCanUseWriteExternal(): Boolean = true

    open fun getAndroidId(): String? = null

    open fun isCanUseAndroidId(): Boolean = true

    open fun isCanUseWifiState(): Boolean = true

    open fun getMediationPrivacyConfig(): MediationPrivacyConfig? = null
}
