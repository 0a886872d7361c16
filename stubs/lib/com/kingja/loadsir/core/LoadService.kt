// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: the handle a
// registered view's owner uses to switch between the view and its status pages.
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(private val loadLayout: LoadLayout) {

    /** Shows the registered page of this class in place of the target view. */
    fun showCallback(callback: Class<out Callback>) {
        loadLayout.show(callback)
    }

    /** Shows the target view again. */
    fun showSuccess() {
        loadLayout.show(null)
    }

    /** Runs [transport] on the page of this class (inflating it if needed). */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        loadLayout.order(callback, transport)
        return this
    }
}
