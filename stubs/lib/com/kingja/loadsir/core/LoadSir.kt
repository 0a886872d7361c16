// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: the registry of
// status pages and the entry point that wraps a view. Written from the app's callers.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(internal val callbacks: List<Callback>) {

    /**
     * Puts [target] into a LoadLayout that takes its place (and its layout params) inside its
     * parent. The target stays shown until a status page is asked for.
     */
    fun register(target: View, onReloadListener: Callback.OnReloadListener): LoadService<Any> {
        return LoadService(LoadLayout.wrap(target, callbacks, onReloadListener))
    }

    class Builder internal constructor() {
        private val callbacks = mutableListOf<Callback>()

        fun addCallback(callback: Callback): Builder {
            callbacks.add(callback)
            return this
        }

        /** Makes these callbacks the default LoadSir. */
        fun commit() {
            default = LoadSir(callbacks.toList())
        }
    }

    companion object {
        private var default: LoadSir = LoadSir(emptyList())

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
