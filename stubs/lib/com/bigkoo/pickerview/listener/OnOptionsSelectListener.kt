// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves:
// the answer of an options picker. Written from the app's callers.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    /** The chosen position on each level; v is the picker's view. */
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
