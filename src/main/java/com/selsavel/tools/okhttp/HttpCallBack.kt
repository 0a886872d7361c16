/*
 * Turns an OkGo response body into T with Gson. A missing body gives null.
 */
package com.selsavel.tools.okhttp

import com.google.gson.Gson
import com.lzy.okgo.callback.AbsCallback
import java.lang.reflect.ParameterizedType
import okhttp3.Response

/**
 * Subclass it with the body type, as in `object : HttpCallBack<WeChatInfo>() {...}`: the JSON
 * body is read into that type with Gson. Only onSuccess has to be written.
 */
abstract class HttpCallBack<T> : AbsCallback<T>() {

    override fun convertResponse(response: Response): T? {
        val body = response.body?.string() ?: return null
        // This works only when the direct superclass is HttpCallBack with a concrete type
        // argument. Otherwise the cast fails, or the argument is a type variable that Gson cannot
        // target.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return Gson().fromJson<T>(body, type)
    }
}
