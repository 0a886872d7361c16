// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: the frame that
// takes the target view's place and holds it together with its status pages.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

internal class LoadLayout(context: Context, private val target: View) : FrameLayout(context) {

    private val pages = LinkedHashMap<Class<out Callback>, Callback>()

    /**
     * Switches views on the calling thread; LoadSir posts calls made off the main thread to it.
     */
    fun show(callbackClass: Class<out Callback>?) {
        val page = callbackClass?.let { pageView(it) }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === (page ?: target)) View.VISIBLE else View.GONE
        }
    }

    fun order(callbackClass: Class<out Callback>, transport: Transport) {
        transport.order(context, pageView(callbackClass))
    }

    /** The page view, added to this frame (hidden) the first time it is asked for. */
    private fun pageView(callbackClass: Class<out Callback>): View {
        val cb = pages[callbackClass]
            ?: throw IllegalArgumentException("${callbackClass.simpleName} is not registered with LoadSir")
        val view = cb.getRootView()
        if (view.parent == null) {
            view.visibility = View.GONE
            addView(view, FrameLayout.LayoutParams(MATCH, MATCH))
        }
        return view
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

        fun wrap(target: View, callbacks: List<Callback>, listener: Callback.OnReloadListener?): LoadLayout {
            // Throws for a target without a parent, which LoadSir wraps anyway, leaving the frame
            // unattached.
            val parent = target.parent as? ViewGroup
                ?: throw IllegalStateException("the target view must have a parent")
            val layout = LoadLayout(target.context, target)
            callbacks.forEach { layout.pages[it.javaClass] = it.attach(target.context, listener) }
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            parent.addView(layout, index, params)
            layout.addView(target, FrameLayout.LayoutParams(MATCH, MATCH))
            return layout
        }
    }
}
