// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: extra splash
// settings. The stand-in splash does not react to shaking, so the setting is not kept.
package com.kwad.sdk.api.model

class SplashAdExtraData {

    fun setDisableShakeStatus(disabled: Boolean) {
    }
}
