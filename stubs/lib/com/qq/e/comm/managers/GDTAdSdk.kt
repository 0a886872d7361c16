// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: init needs nothing, as the
// stand-in ads need no app id. Written from the app's callers.
package com.qq.e.comm.managers

import android.content.Context

/**
 * Both arguments are dropped, whereas the real GDTAdSdk.init registers the app id before any ad
 * loads.
 */
object GDTAdSdk {

    fun init(context: Context, appId: String) {
    }
}
