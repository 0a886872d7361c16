/*
 * Hands out one lazily created RemoteRequest whose AppService methods all forward to the service
 * ServiceCreator builds.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.remote.AppService
import com.selsavel.ddsq.data.remote.api.ServiceCreator

/**
 * 网络请求
 * Every AppService call, made through the one Retrofit service ServiceCreator builds.
 */
class RemoteRequest private constructor(service: AppService) : AppService by service {

    companion object {
        @Volatile
        private var instance: RemoteRequest? = null

        fun getInstance(): RemoteRequest {
            return instance ?: synchronized(this) {
                // Rechecked under the lock so threads racing past the first null check create only
                // one instance.
                instance ?: RemoteRequest(ServiceCreator.create(AppService::class.java)).also { instance = it }
            }
        }
    }
}
