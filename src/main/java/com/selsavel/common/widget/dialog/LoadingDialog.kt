package com.selsavel.common.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small dark box with a spinner and a line of text over the activity. Back closes it; a tap
 * outside does not.
 */
class LoadingDialog {
    private var dialog: Dialog? = null

    companion object {
        fun getInstance(): LoadingDialog {
            return LoadingDialog()
        }
    }

    /**
     * Replaces any dialog this instance is showing. Does nothing for a finishing activity.
     */
    fun showDialog(activity: Activity, text: String) {
        dismissDialog()
        if (activity.isFinishing) {
            return
        }
        val density = activity.resources.displayMetrics.density
        val box = LinearLayout(activity)
        box.orientation = LinearLayout.VERTICAL
        box.gravity = Gravity.CENTER
        val padding = (20 * density).toInt()
        box.setPadding(padding, padding, padding, padding)
        box.minimumWidth = (120 * density).toInt()
        box.background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = 10 * density
        }
        box.addView(ProgressBar(activity))
        val textView = TextView(activity)
        textView.text = text
        textView.setTextColor(Color.WHITE)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.setPadding(0, (12 * density).toInt(), 0, 0)
        box.addView(textView)

        val newDialog = Dialog(activity)
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDialog.setContentView(box)
        newDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        newDialog.setCanceledOnTouchOutside(false)
        newDialog.show()
        dialog = newDialog
    }

    fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }
}
