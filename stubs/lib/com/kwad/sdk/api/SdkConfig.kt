// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: the settings
// handed to KsAdSDK.init. The stand-in ads need none of them, so none are kept.
package com.kwad.sdk.api

class SdkConfig private constructor() {

    class Builder {
        fun appId(appId: String) = this

        fun appName(appName: String) = this

        fun showNotification(show: Boolean) = this

        fun debug(debug: Boolean) = this

        fun build() = SdkConfig()
    }
}
