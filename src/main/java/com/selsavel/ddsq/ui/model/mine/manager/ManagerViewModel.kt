/*
 * Gives the manager screens one request-and-result pair per backend call. A public method builds a
 * ModelParams object and sets it on a private SingleLiveEvent. switchMap then turns each new value
 * into a liveData coroutine that calls RemoteRepository and emits one Result. Screens observe the
 * public LiveData fields, and nothing runs until a field has an active observer and its trigger
 * method has been called. Success and exception both reach the observer as a Result rather than
 * being thrown.
 */
package com.selsavel.ddsq.ui.model.mine.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.fetchNewUserList
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel
import kotlinx.coroutines.coroutineScope

class ManagerViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    /**
     * Private trigger for the ad manager request. Its value is the parameter set that the
     * switchMap below passes to the repository.
     */
    private val getAdManagerLiveEvent = SingleLiveEvent<ModelParams.GetAdManager>()
    val getAdManagerLiveData: LiveData<Result<ApiResponse<ModelResponse.AdManager>>> =
        getAdManagerLiveEvent.switchMap {
            liveData {
                // Any Exception from the repository becomes Result.failure, so observers must
                // check for failure instead of expecting a crash or a missing emission.
                val result = try {
                    Result.success(repository.getAdManager(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    private val updateAdManagerLiveEvent = SingleLiveEvent<ModelParams.UpdateAdManager>()
    val updateAdManagerLiveData: LiveData<Result<ApiResponse<String>>> =
        updateAdManagerLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.updateAdManager(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * The value set here only signals that a request is wanted. getAppInfo() takes no parameters,
     * so the EmptyParam itself is ignored.
     */
    private val getAppInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getAppInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.AppInfo>>> =
        getAppInfoLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getAppInfo())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    private val getAllWithdrawOrderLiveEvent = SingleLiveEvent<ModelParams.WithdrawType>()
    val getAllWithdrawOrderLiveData: LiveData<Result<ApiResponse<ModelResponse.WithdrawOrder>>> =
        getAllWithdrawOrderLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getAllWithdrawOrder(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    private val auditWithdrawLiveEvent = SingleLiveEvent<ModelParams.AuditWithdraw>()
    val auditWithdrawLiveData: LiveData<Result<ApiResponse<Any>>> =
        auditWithdrawLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.auditWithdraw(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    private val getTaskUserListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val getTaskUserListLiveData: LiveData<Result<ApiResponse<ModelResponse.TaskUser>>> =
        getTaskUserListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getTaskUserList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    private val getTaskListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getTaskListLiveData: LiveData<Result<ApiResponse<ModelResponse.ManagerTask>>> =
        getTaskListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getTaskList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    private val getNewUserListLiveEvent = SingleLiveEvent<ModelParams.PageParam>()
    val getNewUserListLiveData: LiveData<Result<ApiResponse<ModelResponse.TaskUser>>> =
        getNewUserListLiveEvent.switchMap {
            liveData {
                val result = try {
                    // coroutineScope waits for any coroutines that fetchNewUserList starts inside
                    // it. If one of them fails, the exception is rethrown here and caught below.
                    Result.success(coroutineScope { fetchNewUserList(repository, it) })
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /****************************************************************
     * Http部分
     ****************************************************************/

    fun getAdManager(targetUid: Int?) {
        // LiveData value must be set from the main thread. Calling this again before a result
        // arrives replaces the earlier request through switchMap.
        getAdManagerLiveEvent.value = ModelParams.GetAdManager(targetUid)
    }

    fun updateAdManager(targetUid: Int?, num: Int, content: String) {
        // UpdateAdManager takes num before targetUid, the reverse of this method's parameters. An
        // Int passes for Int?, so swapping them would still compile.
        updateAdManagerLiveEvent.value = ModelParams.UpdateAdManager(num, targetUid, content)
    }

    fun getAppInfo() {
        getAppInfoLiveEvent.value = ModelParams.EmptyParam()
    }

    fun getAllWithdrawOrder(type: Int, page: Int) {
        // Page size is fixed at 20 per request. Only type and page vary between calls.
        getAllWithdrawOrderLiveEvent.value = ModelParams.WithdrawType(type, page, 20)
    }

    fun auditWithdraw(orderNum: String, targetUid: Int, status: Int) {
        auditWithdrawLiveEvent.value = ModelParams.AuditWithdraw(orderNum, targetUid, status)
    }

    fun getTaskUserList(uid: Int?, page: Int) {
        // Page size is 5 here, unlike the 20 used by the other paged requests.
        getTaskUserListLiveEvent.value = ModelParams.UidPageParam(uid, page, 5)
    }

    fun getTaskList(page: Int) {
        getTaskListLiveEvent.value = ModelParams.PageParam(page, 20)
    }

    fun getNewUserList(page: Int) {
        // Uses the same PageParam shape and size as getTaskList. The request goes through
        // fetchNewUserList rather than a repository member.
        getNewUserListLiveEvent.value = ModelParams.PageParam(page, 20)
    }
}
