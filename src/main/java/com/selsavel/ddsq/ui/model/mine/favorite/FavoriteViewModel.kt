/*
 * Loads the user's favourite goods a page at a time. getGoodsFavoriteList posts a PageParam, and
 * switchMap turns each one into a repository call whose success, or caught Exception, arrives as
 * one Result on getGoodsFavoriteListLiveData.
 */
package com.selsavel.ddsq.ui.model.mine.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

class FavoriteViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 收藏的商品
    private val getGoodsFavoriteListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getGoodsFavoriteListLiveData: LiveData<Result<ApiResponse<ModelResponse.FavoriteGoodsList>>> =
        getGoodsFavoriteListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getGoodsFavoriteList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * Page size is fixed at 20; a shorter page is the last one.
     */
    fun getGoodsFavoriteList(page: Int) {
        // Each call starts a new request even for the same page, so a refresh just repeats the
        // call; page 3 sends PageParam(3, 20).
        getGoodsFavoriteListLiveEvent.value = ModelParams.PageParam(page, 20)
    }
}
