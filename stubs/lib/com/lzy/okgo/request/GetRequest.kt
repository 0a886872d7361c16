// Stand-in for the OkGo library (com.lzy.okgo), which no registry serves: a GET request run over
// OkHttp on a background thread, answered on the main thread. Written from the app's callers.
package com.lzy.okgo.request

import android.os.Handler
import android.os.Looper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException

class GetRequest<T> internal constructor(private val url: String) {

    private val params = HttpParams()

    /** Adds [p] to the query of this request. */
    fun params(p: HttpParams): GetRequest<T> {
        params.urlParamsMap.putAll(p.urlParamsMap)
        return this
    }

    /**
     * Sends the request. convertResponse runs on OkHttp's thread; onSuccess or onError is posted to
     * the main thread.
     */
    fun execute(callback: Callback<T>) {
        val main = Handler(Looper.getMainLooper())
        val request = try {
            val httpUrl = url.toHttpUrl().newBuilder().apply {
                params.urlParamsMap.forEach { (k, v) -> addQueryParameter(k, v) }
            }.build()
            Request.Builder().url(httpUrl).get().build()
        } catch (e: IllegalArgumentException) {
            main.post { callback.onError(Response(null, -1, e)) }
            return
        }
        OkGo.client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onError(Response(null, -1, e)) }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val code = response.code
                val result = try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP $code ${it.message}")
                        Response(callback.convertResponse(it), code, null)
                    }
                } catch (t: Exception) {
                    Response<T>(null, code, t)
                }
                main.post {
                    if (result.getException() == null) callback.onSuccess(result) else callback.onError(result)
                }
            }
        })
    }
}
