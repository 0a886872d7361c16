// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves: what a request reports
// to. Written from the app's callers.
package com.lzy.okgo.callback

import com.lzy.okgo.model.Response

interface Callback<T> {
    /** Turns the raw answer into T; runs on the request's background thread. */
    fun convertResponse(response: okhttp3.Response): T?

    /** Runs on the main thread with the converted body. */
    fun onSuccess(response: Response<T>?)

    /** Runs on the main thread when the request, its status or the conversion failed. */
    fun onError(response: Response<T>?)
}
