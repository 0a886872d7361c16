// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves: the outcome of a request
// as its callback sees it. Written from the app's callers.
package com.lzy.okgo.model

class Response<T> internal constructor(
    private val body: T?,
    private val code: Int,
    private val exception: Throwable?
) {
    /** The converted body; null when the request failed. */
    fun body(): T? = body

    /** The HTTP status code; -1 when no answer came. */
    fun code(): Int = code

    /** Why the request failed; null on success. */
    fun getException(): Throwable? = exception
}
