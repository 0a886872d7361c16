/*
 * Turns UI calls into repository requests for hot search terms and goods searches. Each public
 * method posts a parameter to a private event, and switchMap starts a fresh liveData coroutine per
 * event that calls the repository and emits one Result.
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

class SearchViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    private val getHotSearchLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getHotSearchLiveData: LiveData<Result<ApiResponse<ArrayList<String>>>> = getHotSearchLiveEvent.switchMap {
        liveData {
            // Any Exception from the repository becomes Result.failure instead of propagating, so
            // observers get one emission per request either way.
            val result = try {
                Result.success(repository.getHotSearch())
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getHotSearch() {
        getHotSearchLiveEvent.value = ModelParams.EmptyParam()
    }


    private val searchGoodsLiveEvent = SingleLiveEvent<ModelParams.SearchGoods>()
    val searchGoodsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> = searchGoodsLiveEvent.switchMap {
        liveData {
            val result = try {
                Result.success(repository.searchGoods(it))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    /**
     * A repeated call replaces the pending search, and switchMap stops forwarding results from the
     * earlier request.
     */
    fun searchGoods(page: Int, word: String) {
        searchGoodsLiveEvent.value = ModelParams.SearchGoods(page, word)
    }
}
