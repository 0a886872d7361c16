/*
 * Shows short toasts from the context kept by init. The success and warning methods show the same
 * plain toast.
 */
package com.selsavel.tools.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts on the application context. Call from the main thread.
 */
object ToastHelper {
    private lateinit var context: Context

    fun init(context: Context) {
        // The application context is kept, so no activity is held past its life.
        this.context = context.applicationContext
    }

    fun showSuccessToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showWarnToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun showWarnToast(@StringRes msg: Int) {
        showWarnToast(context.getString(msg))
    }
}
