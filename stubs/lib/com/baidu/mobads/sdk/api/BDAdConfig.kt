// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// init reports success; the stand-in ads need none of the settings, so none are kept.
// Written from the app's callers.
package com.baidu.mobads.sdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper

/** Every callback of this stand-in is posted here, as the app expects them on the main thread. */
internal val mainHandler: Handler
    get() = Handler(Looper.getMainLooper())

/** How long a stand-in video plays before it closes. */
internal const val SHOW_MILLIS = 3000L

class BDAdConfig private constructor(private val listener: BDAdInitListener?) {

    /** Nothing is fetched, so init always succeeds. */
    fun init() {
        mainHandler.post { listener?.success() }
    }

    class Builder {
        private var listener: BDAdInitListener? = null

        fun setAppName(appName: String) = this

        fun setAppsid(appsid: String) = this

        fun setDialogParams(params: BDDialogParams) = this

        fun setDebug(debug: Boolean) = this

        fun setWXAppid(wxAppid: String) = this

        fun setBDAdInitListener(listener: BDAdInitListener) = apply { this.listener = listener }

        fun build(context: Context) = BDAdConfig(listener)
    }

    interface BDAdInitListener {
        fun success()

        fun fail()
    }
}
