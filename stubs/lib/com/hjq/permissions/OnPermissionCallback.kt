// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry serves: the
// answer to a permission request. Written from the app's callers.
package com.hjq.permissions

/**
 * Unlike the real interface, where onDenied has an empty default, this one makes every caller
 * implement onDenied.
 */
interface OnPermissionCallback {
    /** Some or all permissions were granted; allGranted tells which. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** Some permissions were denied; doNotAskAgain is true when one can no longer be asked for. */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean)
}
