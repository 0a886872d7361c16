/*
 * A LoadSir state showing layout_loading that consumes the reload taps made on it.
 */
package com.selsavel.ddsq.ui.view.callback

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.selsavel.ddsq.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    /**
     * A tap while loading does not start another load.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
