package com.selsavel.core.remote.monitor.listener

import com.selsavel.tools.helper.LoggerHelper
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/**
 * Logs how long each call took, from start to end or failure, under the "network" tag.
 */
class NetworkListener : EventListener() {
    private var startNanos = 0L

    override fun callStart(call: Call) {
        startNanos = System.nanoTime()
    }

    override fun callEnd(call: Call) {
        log(call, "end")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        log(call, "failed: " + ioe.message)
    }

    private fun log(call: Call, result: String) {
        val tookMs = (System.nanoTime() - startNanos) / 1_000_000
        LoggerHelper.getLogger("network").d(call.request().url.toString() + " " + result + " " + tookMs + "ms")
    }

    companion object {
        /**
         * A new listener for every call, so each keeps its own start time.
         */
        fun get(): EventListener.Factory {
            return EventListener.Factory { NetworkListener() }
        }
    }
}
