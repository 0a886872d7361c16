// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: init needs
// nothing, and the load manager hands out plain stand-in ads. Written from the app's callers.
package com.kwad.sdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Every callback of this stand-in is posted here, as the app expects them on the main thread. */
internal val mainHandler: Handler
    get() = Handler(Looper.getMainLooper())

/** How long a stand-in ad stays up (a splash) or plays (a video) before it closes. */
internal const val SHOW_MILLIS = 3000L

/** A fixed eCPM (in fen per thousand shows) for every stand-in ad. */
internal const val ECPM = 100

/**
 * init ignores both its arguments here, while the real SDK needs the config's app id before it
 * serves ads.
 */
object KsAdSDK {

    private val loadManager = KsLoadManager()

    /** There is nothing to set up: the stand-in ads need no app id. */
    fun init(context: Context, config: SdkConfig) {
    }

    fun getLoadManager(): KsLoadManager = loadManager
}
