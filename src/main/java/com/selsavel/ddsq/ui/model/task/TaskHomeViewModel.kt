/*
 * Loads the task list and a user's sign-in info for one date from the remote repository, exposing
 * each as LiveData of a Kotlin Result. Each request starts by setting a value on a private
 * SingleLiveEvent. switchMap then runs a new liveData coroutine block that calls the repository
 * and emits one success or failure. The switchMap only runs while its exposed LiveData has an
 * active observer.
 */
package com.selsavel.ddsq.ui.model.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData

import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel
import com.selsavel.tools.helper.TimeHelper

import java.util.ArrayList

class TaskHomeViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {
    private val getTaskListLiveEvent: SingleLiveEvent<ModelParams.EmptyParam> = SingleLiveEvent()
    /**
     * Each new trigger value replaces the previous inner liveData, so a slower earlier request no
     * longer reaches observers.
     */
    val getTaskListLiveData: LiveData<Result<ApiResponse<ModelResponse.TaskInfo>>> = Transformations.switchMap(getTaskListLiveEvent) {
        liveData {
            val result = try {
                Result.success(repository.getTaskList())
            } catch (e: Exception) {
                Result.failure<ApiResponse<ModelResponse.TaskInfo>>(e)
            }
            emit(result)
        }
    }

    fun getTaskList() {
        getTaskListLiveEvent.value = ModelParams.EmptyParam()
    }

    private val getUserSignInfoLiveEvent: SingleLiveEvent<ModelParams.UserSignInfo> = SingleLiveEvent()
    val getUserSignInfoLiveData: LiveData<Result<ApiResponse<ArrayList<ModelResponse.UserSignInfo>>>> = Transformations.switchMap(getUserSignInfoLiveEvent) {
        liveData {
            val result = try {
                Result.success(repository.getUserSignInfo(it))
            } catch (e: Exception) {
                Result.failure<ApiResponse<ArrayList<ModelResponse.UserSignInfo>>>(e)
            }
            emit(result)
        }
    }

    // A time of 0 means today's date
    fun getUserSignInfo(time: Long) {
        // Both branches format with the "yyyy-MM-dd" pattern, so the request carries only the day
        // and drops the time of day.
        val date = if (time == 0L) TimeHelper.formatTime(System.currentTimeMillis(), "yyyy-MM-dd") else TimeHelper.formatTime(time, "yyyy-MM-dd")
        getUserSignInfoLiveEvent.value = ModelParams.UserSignInfo(date)
    }
}
