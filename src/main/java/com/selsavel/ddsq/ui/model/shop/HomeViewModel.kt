/*
 * Feeds the home page. getHomeInfo loads the page data, and the discount, hot-recommend and live
 * goods lists load 20 items per page. Every request has a private event and a public LiveData
 * joined by switchMap, so a call only sets a value and the matching liveData block runs and emits
 * a kotlin.Result. Live goods differ in going through fetchLiveGoods inside coroutineScope instead
 * of a single repository method.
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
import com.selsavel.ddsq.data.remote.net.fetchLiveGoods
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel
import kotlinx.coroutines.coroutineScope

/**
 * 首页与首页活动商品
 */
class HomeViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 首页信息
    private val getHomeInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getHomeInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.HomeInfo>>> =
        getHomeInfoLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getHomeInfo())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 折扣商品
    private val getDiscountGoodsLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getDiscountGoodsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        getDiscountGoodsLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getDiscountGoods(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 热门推荐
    private val getHotRecommendLiveEvent = SingleLiveEvent<ModelParams.TypePageParam>()
    val getHotRecommendLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        getHotRecommendLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getHotRecommend(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 直播商品
    private val getLiveGoodsLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getLiveGoodsLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        getLiveGoodsLiveEvent.switchMap {
            liveData {
                val result = try {
                    // coroutineScope returns only once every coroutine started in its block has
                    // finished, and it rethrows the first failure, which the catch turns into
                    // Result.failure. Here it is the switchMap's PageParam, since neither inner
                    // block binds it.
                    Result.success(coroutineScope { fetchLiveGoods(repository, it) })
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun getHomeInfo() {
        getHomeInfoLiveEvent.value = ModelParams.EmptyParam()
    }

    fun getDiscountGoods(page: Int) {
        // Page size is fixed at 20, as for the other lists here.
        getDiscountGoodsLiveEvent.value = ModelParams.PageParam(page, 20)
    }

    /**
     * type is the hot activity's type.
     */
    fun getHotRecommend(type: Int, page: Int) {
        // Example: getHotRecommend(2, 1) sends TypePageParam(2, 1, 20).
        getHotRecommendLiveEvent.value = ModelParams.TypePageParam(type, page, 20)
    }

    fun getLiveGoods(page: Int) {
        // Each new page replaces the stream's source, so an earlier page that is still loading no
        // longer reaches observers once a new page is asked for.
        getLiveGoodsLiveEvent.value = ModelParams.PageParam(page, 20)
    }
}
