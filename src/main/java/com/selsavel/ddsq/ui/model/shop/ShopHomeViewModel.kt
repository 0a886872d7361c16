/*
 * Fetches shop home tab data on demand. getTabData posts an empty parameter to a private event,
 * and switchMap answers each post with a new liveData coroutine that emits the repository
 * response, or the caught exception, as a Result.
 */
package com.selsavel.ddsq.ui.model.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

class ShopHomeViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    private val getTabDataLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getTabDataLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.TabData>>>> = getTabDataLiveEvent.switchMap {
        liveData {
            val result = try {
                Result.success(repository.getTabData())
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getTabData() {
        // The parameter carries no data; posting a new instance only triggers another fetch.
        getTabDataLiveEvent.value = ModelParams.EmptyParam()
    }
}
