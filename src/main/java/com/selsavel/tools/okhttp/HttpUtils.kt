/*
 * Sends GET requests through OkGo and hands the response to an HttpCallBack, which converts the
 * body to T.
 */
package com.selsavel.tools.okhttp

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams

object HttpUtils {

    /**
     * GET with params as the query string. The callback runs on the main thread.
     */
    fun <T> get(url: String, params: HttpParams, callback: HttpCallBack<T>) {
        OkGo.get<T>(url).params(params).execute(callback)
    }
}
