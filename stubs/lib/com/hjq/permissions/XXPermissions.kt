// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry serves: checks
// runtime permissions and asks for the missing ones through Android. Written from the app's callers.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * with takes only an Activity here, while the real library also accepts a Context. Special
 * permissions such as MANAGE_EXTERNAL_STORAGE or SYSTEM_ALERT_WINDOW go through a plain runtime
 * request here, while the real library sends the user to their settings pages.
 */
class XXPermissions private constructor(private val activity: Activity) {

    private val permissions = mutableListOf<String>()

    fun permission(permissions: List<String>): XXPermissions {
        permissions.forEach { if (it !in this.permissions) this.permissions.add(it) }
        return this
    }

    /**
     * Asks for the permissions not yet granted. The callback hears onGranted with those granted
     * (allGranted when none is denied) and onDenied with those denied.
     */
    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { !isGranted(activity, it) }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        PermissionFragment.request(activity, missing.toTypedArray()) { denied ->
            val granted = permissions.filter { it !in denied }.toMutableList()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // Denied with no rationale left to show means the user chose not to be asked again.
                val doNotAskAgain = denied.any { !activity.shouldShowRequestPermissionRationale(it) }
                callback.onDenied(denied.toMutableList(), doNotAskAgain)
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): XXPermissions = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permissions: List<String>): Boolean =
            permissions.all { isGranted(context, it) }

        private fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
