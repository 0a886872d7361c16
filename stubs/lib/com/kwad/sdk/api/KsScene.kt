// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: one ad
// request. The slot id and splash settings change nothing in this stand-in.
package com.kwad.sdk.api

import com.kwad.sdk.api.model.SplashAdExtraData

class KsScene private constructor() {

    class Builder(posId: Long) {
        fun setSplashExtraData(extraData: SplashAdExtraData) = this

        fun build() = KsScene()
    }
}
