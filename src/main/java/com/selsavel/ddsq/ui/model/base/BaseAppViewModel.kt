/*
 * Turns a call such as getUserInfo() into a request whose outcome arrives on the matching
 * LiveData. Each call puts a fresh param into a private SingleLiveEvent. switchMap maps that param
 * to a new liveData block, which calls the repository and emits one kotlin.Result; any Exception
 * becomes Result.failure. The block runs only while the exposed LiveData has an active observer,
 * so nothing is fetched until it is observed. A newer call replaces the older block as the source.
 */
package com.selsavel.ddsq.ui.model.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository

/**
 * The requests several screens share. The repository stays private, so a subclass may declare its
 * own repository property.
 */
open class BaseAppViewModel(private val repository: RemoteRepository) : ViewModel() {

    // 获取用户信息
    private val getUserInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getUserInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.UserInfo>>> =
        getUserInfoLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getUserInfo())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 获取升级信息
    private val getUpdateInfoLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    val getUpdateInfoLiveData: LiveData<Result<ApiResponse<ModelResponse.UpdateInfo>>> =
        getUpdateInfoLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getUpdateInfo())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun getUserInfo() {
        // Must run on the main thread, since it sets LiveData.value.
        getUserInfoLiveEvent.value = ModelParams.EmptyParam()
    }

    fun getUpdateInfo() {
        getUpdateInfoLiveEvent.value = ModelParams.EmptyParam()
    }
}
