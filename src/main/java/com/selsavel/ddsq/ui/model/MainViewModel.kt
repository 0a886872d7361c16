/*
 * Turns three repository calls into LiveData results. Each public trigger method writes a params
 * object into a private SingleLiveEvent, and switchMap maps each new value to a coroutine liveData
 * block. That block calls the repository and emits a Result: success with the response, or failure
 * with the caught exception. Observers of the matching LiveData property get the outcome, and
 * nothing is emitted until the trigger is called. The class also lists the permissions used for
 * ads.
 */
package com.selsavel.ddsq.ui.model

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

class MainViewModel(val repository: RemoteRepository) : BaseAppViewModel(repository) {

    /**
     * 开启广告的类型
     */
    private val getWatchAdTypeLiveEvent = SingleLiveEvent<ModelParams.EmptyParam>()
    /**
     * Each new trigger value replaces the previous inner liveData, so observers get only the
     * latest request's result.
     */
    val getWatchAdTypeLiveData = getWatchAdTypeLiveEvent.switchMap {
        liveData {
            emit(
                try {
                    Result.success(repository.getWatchAdType())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    fun getWatchAdType() {
        // EmptyParam carries no data; setting a fresh instance is what starts the request.
        // LiveData.setValue must be called on the main thread.
        getWatchAdTypeLiveEvent.value = ModelParams.EmptyParam()
    }

    /**
     * 用户签到
     * 签到时间 & 获取金额
     */
    private val userSignLiveEvent = SingleLiveEvent<ModelParams.UserSign>()
    val userSignLiveData = userSignLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.userSign(it))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    fun userSign(time: String, price: Double) {
        userSignLiveEvent.value = ModelParams.UserSign(time, price)
    }


    /**
     * Builds a new list of four permission names on each call and does not request them.
     */
    fun getAdPermission(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        arrayList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        arrayList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        arrayList.add(Manifest.permission.READ_PHONE_STATE)
        arrayList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return arrayList
    }

    /**
     * 视频任务
     */
    private val videoTaskLiveEvent = SingleLiveEvent<ModelParams.VideoTask>()
    val videoTaskLiveData = videoTaskLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.videoTask(it))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    fun videoTask(taskId: Int, type: Int, price: Double) {
        videoTaskLiveEvent.value = ModelParams.VideoTask(taskId, type, price)
    }


}
