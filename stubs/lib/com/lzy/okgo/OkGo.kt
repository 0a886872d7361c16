// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves: HTTP requests run over
// OkHttp. Written from the app's callers (HttpUtils).
package com.lzy.okgo

import com.lzy.okgo.request.GetRequest
import okhttp3.OkHttpClient

/**
 * No init call is needed here, while real OkGo wants getInstance().init(app) first.
 */
object OkGo {

    /** One client for every request. */
    internal val client: OkHttpClient by lazy { OkHttpClient() }

    /** A GET request to [url]; the query is built from the params given. */
    @JvmStatic
    fun <T> get(url: String): GetRequest<T> = GetRequest(url)
}
