// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// start reports success, and the ad manager hands out loaders of plain stand-in ads.
// Written from the app's callers.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Every callback of this stand-in is posted here, as the app expects them on the main thread. */
internal val mainHandler: Handler
    get() = Handler(Looper.getMainLooper())

/** How long a stand-in ad stays up (a splash) or plays (a video) before it closes. */
internal const val SHOW_MILLIS = 3000L

object TTAdSdk {

    private val adManager = TTAdManager()

    /** There is nothing to set up: the stand-in ads need no app id. */
    fun init(context: Context, config: TTAdConfig) {
    }

    /** Nothing is fetched, so start always succeeds. */
    fun start(callback: Callback) {
        mainHandler.post { callback.success() }
    }

    fun getAdManager(): TTAdManager = adManager

    interface Callback {
        fun success()

        fun fail(code: Int, msg: String?)
    }
}
