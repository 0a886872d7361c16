/*
 * Lists the points-zone goods by tier and page. getNineGoods posts a NineGoodsParams, and
 * switchMap turns it into one repository.getNineGoods call. The result, or a caught Exception,
 * arrives as a kotlin.Result on getNineGoodsLiveData.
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

class NineViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 积分专区商品
    private val getNineGoodsLiveEvent = SingleLiveEvent<ModelParams.NineGoodsParams>()
    val getNineGoodsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        getNineGoodsLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getNineGoods(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * type -1 is every tier; 1, 2 and 3 the 1950, 4950 and 9950 point tiers.
     */
    fun getNineGoods(type: Int, page: Int) {
        // No page size is passed here, unlike most lists; getNineGoods(-1, 1) asks for page 1 of
        // every tier.
        getNineGoodsLiveEvent.value = ModelParams.NineGoodsParams(type, page)
    }
}
