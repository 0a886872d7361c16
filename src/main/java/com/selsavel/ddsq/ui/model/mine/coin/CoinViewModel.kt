/*
 * Backs the coin screens by turning each public call into one remote request whose outcome arrives
 * on a matching LiveData. Each call builds a ModelParams object and writes it into a private
 * SingleLiveEvent. switchMap then maps that value to a liveData coroutine block, which calls
 * RemoteRepository and emits a Result holding either the response or the caught exception.
 * Observers therefore see one Result per request. The only mutable field is pagePointHistory,
 * which getPointHistory reads at call time.
 */
package com.selsavel.ddsq.ui.model.mine.coin

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel
import com.selsavel.tools.helper.StringHelper

class CoinViewModel constructor(repository: RemoteRepository) : BaseAppViewModel(repository) {

    /**
     * Page number sent by getPointHistory. It starts at 1 and nothing here changes it, so callers
     * advance or reset it before requesting another page.
     */
    var pagePointHistory = 1

    // 积分历史
    private val getPointHistoryLiveEvent = SingleLiveEvent<ModelParams.PointHistory>()
    val getPointHistoryLiveData: LiveData<Result<ApiResponse<ModelResponse.PointHistory>>> =
        getPointHistoryLiveEvent.switchMap {
            liveData {
                // A failed repository call becomes Result.failure rather than an exception
                // escaping the liveData block; observers branch on the Result.
                val result = try {
                    Result.success(repository.getPointHistory(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 提现订单
    private val getWithdrawOrderLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getWithdrawOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawOrder>>> =
        getWithdrawOrderLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getWithdrawOrder(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 获取提现列表
    private val getWithdrawListLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getWithdrawListLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawHome>>> =
        getWithdrawListLiveEvent.switchMap {
            liveData {
                val result = try {
                    // The EmptyParam value only triggers the request; its contents are not read.
                    Result.success(repository.getWithdrawList())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 保存支付宝
    private val saveAlipayLiveEvent = SingleLiveEvent<ModelParams.AliPayAccount>()
    val saveAlipayLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawAccount>>> =
        saveAlipayLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.saveAlipay(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 提现
    private val withdrawLiveEvent = SingleLiveEvent<ModelParams.Withdraw>()
    val withdrawLiveData: LiveData<Result<ApiResponse<Any>>> = withdrawLiveEvent.switchMap {
        liveData {
            val result = try {
                Result.success(repository.withdraw(it))
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun getPointHistory(
        type: String
    ) {
        // With no uid available the call returns early, so no event is set and
        // getPointHistoryLiveData emits nothing.
        val uid = appViewModel.uid.value ?: return
        // Page size is fixed at 20, so pagePointHistory = 3 requests entries 41 to 60.
        getPointHistoryLiveEvent.value =
            ModelParams.PointHistory(
                uid,
                type,
                pagePointHistory,
                20
            )
    }

    fun getWithdrawOrder(
        page: Int
    ) {
        // Unlike point history, the page comes from the argument rather than a field.
        getWithdrawOrderLiveEvent.value = ModelParams.PageParam(
            page,
            20
        )
    }

    fun getWithdrawList() {
        getWithdrawListLiveEvent.value =
            ModelParams.EmptyParam()
    }

    fun saveAlipay(
        name: String,
        phone: String
    ) {
        // If either name or phone is empty, no request is made and saveAlipayLiveData stays
        // silent.
        if (StringHelper.isNotEmpty(name) && StringHelper.isNotEmpty(phone)) {
            saveAlipayLiveEvent.value =
                ModelParams.AliPayAccount(
                    name,
                    phone
                )
        }
    }

    fun withdraw(
        point: Int
    ) {
        // The point amount is passed to the repository as given.
        withdrawLiveEvent.value =
            ModelParams.Withdraw(
                point
            )
    }

}
