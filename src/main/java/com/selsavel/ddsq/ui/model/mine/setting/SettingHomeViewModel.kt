/*
 * Backs the settings pages' two writes, feedback and account cancellation, on top of the update
 * and user-info requests inherited from BaseAppViewModel. Each call sets a private event, and
 * switchMap turns it into one repository call. The reply, typed ApiResponse<Any>, arrives wrapped
 * in a kotlin.Result, with any Exception caught.
 */
package com.selsavel.ddsq.ui.model.mine.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

/**
 * 设置、关于我们、意见反馈、账号安全与注销. The update check comes from BaseAppViewModel.
 */
class SettingHomeViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 意见反馈
    private val addFeedbackLiveEvent = SingleLiveEvent<ModelParams.Feedback>()
    val addFeedbackLiveData: LiveData<Result<ApiResponse<Any>>> =
        addFeedbackLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.addFeedback(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    // 注销账号
    private val destroyAccountLiveEvent = SingleLiveEvent<ModelParams.DestroyAccount>()
    val destroyAccountLiveData: LiveData<Result<ApiResponse<Any>>> =
        destroyAccountLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.destroyAccount(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    fun destroyAccount() {
        // DestroyAccount is built with no arguments, so nothing identifying the account is passed
        // from here; any confirmation step must come before this call.
        destroyAccountLiveEvent.value = ModelParams.DestroyAccount()
    }

    fun addFeedback(content: String) {
        // content is sent untrimmed, and an empty string is not rejected here.
        addFeedbackLiveEvent.value = ModelParams.Feedback(content)
    }
}
