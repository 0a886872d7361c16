package com.selsavel.common.helper

import android.view.View

// Plain-argument forms of the View extensions in ViewExt.kt. They live in their own file
// because each has the same JVM signature as its extension.

fun setVisible(view: View) {
    view.setVisible()
}

fun setInvisible(view: View) {
    view.setInvisible()
}
