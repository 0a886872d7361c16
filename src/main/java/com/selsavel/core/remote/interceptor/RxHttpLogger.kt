package com.selsavel.core.remote.interceptor

import com.selsavel.tools.helper.LoggerHelper
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends each line of HttpLoggingInterceptor's output to the "request" log tag.
 */
class RxHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LoggerHelper.request(message)
    }
}
