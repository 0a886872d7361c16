/*
 * Builds view-model factories that create a view model by reflection from a class name. Each
 * factory gets a RemoteRepository from RemoteRepository.getInstance with the RemoteRequest
 * instance.
 */
package com.selsavel.ddsq.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest

object InjectorProvider {
    private fun getRemoteRepository(): RemoteRepository {
        return RemoteRepository.getInstance(RemoteRequest.getInstance())
    }

    fun getFactory(canonicalName: String): RequestFactory {
        return RequestFactory(canonicalName, getRemoteRepository())
    }

    class RequestFactory(private val canonicalName: String, private val repository:RemoteRepository):ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored. The class named by canonicalName must have a public
            // constructor taking one RemoteRepository, or reflection throws.
            return Class.forName(canonicalName).getConstructor(RemoteRepository::class.java)
                .newInstance(repository) as T
        }
    }
}
