// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: the base of a
// status page (loading, empty, error, net error). Written from the app's callers.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * A status page. Subclasses give the layout; the page view is inflated once per LoadService, and a
 * tap on it goes to [onReloadEvent] first and, when that returns false, to the reload listener.
 */
abstract class Callback {

    private var rootView: View? = null
    private var context: Context? = null
    private var onReloadListener: OnReloadListener? = null

    /** The layout id of this page. */
    protected abstract fun onCreateView(): Int

    /** Return true to handle a tap on the page here instead of calling the reload listener. */
    protected open fun onReloadEvent(context: Context, view: View): Boolean = false

    /** Called once, after the page view is inflated. */
    protected open fun onViewCreate(context: Context, view: View) {}

    /** The page view, inflated on first use. */
    fun getRootView(): View {
        rootView?.let { return it }
        val ctx = context ?: throw IllegalStateException("Callback not attached to a LoadService")
        val view = LayoutInflater.from(ctx).inflate(onCreateView(), null)
        view.setOnClickListener { v ->
            if (!onReloadEvent(ctx, v)) onReloadListener?.onReload(v)
        }
        rootView = view
        onViewCreate(ctx, view)
        return view
    }

    /** Binds a fresh copy of this callback to one LoadService. */
    internal fun attach(context: Context, listener: OnReloadListener?): Callback {
        // The copy needs a no-argument constructor here, while LoadSir makes its copy of a
        // callback by serialising it.
        val copy = javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        copy.context = context
        copy.onReloadListener = listener
        return copy
    }

    fun interface OnReloadListener {
        fun onReload(v: View)
    }
}
