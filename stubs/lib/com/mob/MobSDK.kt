// Stand-in for the MobTech SDK (com.mob), which no registry serves: a plain sign-in service that
// records whether the user accepted its privacy policy, and knows the app it runs in.
package com.mob

import android.content.Context

object MobSDK {

    @Volatile
    internal var policyGranted = false
        private set

    /** The app; the SDK finds it by itself, as its own start-up provider would. */
    internal val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
        policyGranted = granted
    }
}
