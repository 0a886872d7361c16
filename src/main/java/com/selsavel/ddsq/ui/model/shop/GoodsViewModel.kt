/*
 * Serves the goods list and goods detail pages, plus toggling a goods favourite. Each public
 * method posts a param to its private SingleLiveEvent; switchMap maps it to a liveData block that
 * makes one repository call and emits a kotlin.Result, with a caught Exception becoming
 * Result.failure. The class is open, but its events are private and BaseAppViewModel keeps the
 * repository private, so a subclass adds requests through its own captured constructor repository.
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

/**
 * 商品列表与商品详情. Open, since TbGoodsViewModel extends it.
 */
open class GoodsViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 商品列表
    private val getGoodsListLiveEvent = SingleLiveEvent<ModelParams.GoodsList>()
    val getGoodsListLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>>> =
        getGoodsListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getGoodsList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 商品详情
    private val getGoodsDetailLiveEvent = SingleLiveEvent<ModelParams.GoodsDetailParams>()
    /**
     * The detail request always goes to getTbGoodsDetail, whichever of the two ids is set.
     */
    val getGoodsDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.GoodsTbDetailInfo>>> =
        getGoodsDetailLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getTbGoodsDetail(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 收藏或取消收藏
    private val addFavoriteGoodsLiveEvent = SingleLiveEvent<ModelParams.GoodsId>()
    val addFavoriteGoodsLiveData: LiveData<Result<ApiResponse<ModelResponse.FavoriteGoodsState>>> =
        addFavoriteGoodsLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.addFavoriteGoods(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * type 0 is the points shop (cid picks its tab); 1, 2 and 3 the Taobao, Tmall and Tmall
     * supermarket lists.
     */
    fun getGoodsList(type: Int, cid: Int, page: Int) {
        // Example: getGoodsList(0, 5, 1) asks for page 1 of the points-shop tab with cid 5; unlike
        // most lists, no page size is passed.
        getGoodsListLiveEvent.value = ModelParams.GoodsList(type, cid, page)
    }

    /**
     * Either ids or goodsId names the goods.
     */
    fun getGoodsDetail(ids: Int, goodsId: String) {
        getGoodsDetailLiveEvent.value = ModelParams.GoodsDetailParams(ids, goodsId)
    }

    fun addFavoriteGoods(goodsId: String) {
        // Every call sends the request again, so a double tap sends it twice.
        addFavoriteGoodsLiveEvent.value = ModelParams.GoodsId(goodsId)
    }
}
