/*
 * Requests runtime permissions through XXPermissions and reports the outcome to a listener with
 * three results.
 */
package com.selsavel.ddsq.helper

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionHelper{

    /**
     * If every listed permission is already granted, onGetSuccess runs at once and no request is
     * made. Otherwise XXPermissions prompts the user and routes the result to the listener.
     */
    fun request(activity: Activity, permission: ArrayList<String>, listener: OnPermissionListener) {
        if (XXPermissions.isGranted(activity, permission)) {
            listener.onGetSuccess()
        } else {
            XXPermissions.with(activity)
                    .permission(permission)
                    .request(object : OnPermissionCallback {
                        // A grant that still leaves some permissions missing is reported as
                        // partial success.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                listener.onGetSuccess()
                            } else {
                                listener.onPartSuccess()
                            }
                        }

                        // A denial maps to onGetFail whether or not the user chose not to be asked
                        // again.
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            listener.onGetFail()
                        }
                    })
        }
    }

    interface OnPermissionListener {
        fun onGetSuccess()

        fun onPartSuccess()

        fun onGetFail()
    }
}
