/*
 * A LoadSir state whose view is the layout_error layout.
 */
package com.selsavel.ddsq.ui.view.callback

import com.kingja.loadsir.callback.Callback
import com.selsavel.ddsq.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
