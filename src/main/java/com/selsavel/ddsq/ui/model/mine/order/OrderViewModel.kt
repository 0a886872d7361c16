/*
 * Covers the points-order flow. createOrder makes an order for a goods id, selectOrderDetail reads
 * one back, payOrder pays it with points and the delivery details, cancelOrder drops it, and
 * selectTbOrder lists orders by status a page at a time. Each operation owns a private event and a
 * public result LiveData: a call sets the event, and switchMap runs the matching repository
 * function once and emits a kotlin.Result. The streams are independent, so ordering between them,
 * such as paying only after creation succeeded, is left to the caller.
 */
package com.selsavel.ddsq.ui.model.mine.order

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
 * 订单列表与下单页
 */
class OrderViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 订单列表
    private val selectTbOrderLiveEvent = SingleLiveEvent<ModelParams.TypePageParam>()
    val selectTbOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.OrderList>>> =
        selectTbOrderLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.selectTbOrder(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 取消订单
    private val cancelOrderLiveEvent = SingleLiveEvent<ModelParams.OrderId>()
    val cancelOrderLiveData: LiveData<Result<ApiResponse<Any>>> =
        cancelOrderLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.cancelOrder(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 订单详情
    private val selectOrderDetailLiveEvent = SingleLiveEvent<ModelParams.OrderId>()
    /**
     * Detail and creation share the CreateOrderInfo type, so a new order and a fetched one can be
     * shown the same way.
     */
    val selectOrderDetailLiveData: LiveData<Result<ApiResponse<ModelResponse.CreateOrderInfo>>> =
        selectOrderDetailLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.selectOrderDetail(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 创建订单
    private val createOrderLiveEvent = SingleLiveEvent<ModelParams.GoodsId>()
    val createOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.CreateOrderInfo>>> =
        createOrderLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.createOrder(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 积分支付订单
    private val payOrderLiveEvent = SingleLiveEvent<ModelParams.PayOrder>()
    /**
     * Payment here is only this one repository call with no separate payment step, and its reply
     * data is typed Any.
     */
    val payOrderLiveData: LiveData<Result<ApiResponse<Any>>> =
        payOrderLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.payOrder(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * type 10 lists every order, any other type the orders in that status. Page size is 20.
     */
    fun selectTbOrder(type: Int, page: Int) {
        // Example: selectTbOrder(10, 1) asks for page 1 of all orders, 20 per page.
        selectTbOrderLiveEvent.value = ModelParams.TypePageParam(type, page, 20)
    }

    fun cancelOrder(orderId: String) {
        cancelOrderLiveEvent.value = ModelParams.OrderId(orderId)
    }

    fun selectOrderDetail(orderId: String) {
        selectOrderDetailLiveEvent.value = ModelParams.OrderId(orderId)
    }

    fun createOrder(goodsId: String) {
        createOrderLiveEvent.value = ModelParams.GoodsId(goodsId)
    }

    /**
     * city is "province city district".
     */
    fun payOrder(
        orderId: String,
        city: String,
        address: String,
        phone: String,
        name: String,
        remark: String,
        remarkImage: String
    ) {
        // All seven values are posted as given, with no trimming or checks here; city must already
        // be the three names joined with single spaces.
        payOrderLiveEvent.value =
            ModelParams.PayOrder(orderId, city, address, phone, name, remark, remarkImage)
    }
}
