// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry serves: a
// headless fragment that makes the request so that the result comes back to it.
package com.hjq.permissions

import android.app.Activity
import android.app.Fragment
import android.content.pm.PackageManager

@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class PermissionFragment : Fragment() {

    private var permissions: Array<String> = emptyArray()
    private var onResult: ((List<String>) -> Unit)? = null
    private var asked = false

    override fun onResume() {
        super.onResume()
        // Asked once; the answer arrives in onRequestPermissionsResult.
        if (permissions.isNotEmpty() && onResult != null && !asked) {
            asked = true
            requestPermissions(permissions, REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val denied = permissions.filterIndexed { i, _ ->
            grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED
        }
        val callback = onResult
        onResult = null
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
        callback?.invoke(denied)
    }

    companion object {
        private const val REQUEST_CODE = 0x5e1

        /** Adds a headless fragment to [activity] that asks for [permissions] and reports the denied ones. */
        fun request(activity: Activity, permissions: Array<String>, onResult: (List<String>) -> Unit) {
            val fragment = PermissionFragment()
            fragment.permissions = permissions
            fragment.onResult = onResult
            activity.fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
        }
    }
}
