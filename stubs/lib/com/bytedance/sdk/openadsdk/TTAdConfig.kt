// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the settings handed to TTAdSdk.init. The stand-in ads need none of them, so none are kept.
package com.bytedance.sdk.openadsdk

class TTAdConfig private constructor() {

    class Builder {
        fun appId(appId: String) = this

        fun appName(appName: String) = this

        fun useMediation(useMediation: Boolean) = this

        fun debug(debug: Boolean) = this

        fun allowShowNotify(allowShowNotify: Boolean) = this

        fun customController(controller: TTCustomController) = this

        fun build() = TTAdConfig()
    }
}
