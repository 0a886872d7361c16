// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the manager that makes an ad loader for a screen.
package com.bytedance.sdk.openadsdk

import android.content.Context

class TTAdManager internal constructor() {

    fun createAdNative(context: Context): TTAdNative = TTAdNative(context)
}
