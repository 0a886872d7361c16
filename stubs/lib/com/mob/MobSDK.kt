// Stand-in for the MobTech SDK (com.mob), which no registry serves: a plain sign-in service that
// only records whether the user accepted its privacy policy.
package com.mob

object MobSDK {

    @Volatile
    internal var policyGranted = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
        policyGranted = granted
    }
}
