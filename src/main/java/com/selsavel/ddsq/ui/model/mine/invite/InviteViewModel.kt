/*
 * Handles invitation codes and the invite record. inviteUser submits a code, and getInviteList
 * pages through the current user's invitees. Each goes through its own event, which switchMap
 * turns into one repository call. Both results arrive as a kotlin.Result, with any Exception from
 * the repository caught as Result.failure rather than thrown.
 */
package com.selsavel.ddsq.ui.model.mine.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.core.observable.SingleLiveEvent
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

class InviteViewModel(repository: RemoteRepository) : BaseAppViewModel(repository) {

    // 填写邀请码
    private val inviteUserLiveEvent = SingleLiveEvent<ModelParams.InviteUser>()
    val inviteUserLiveData: LiveData<Result<ApiResponse<Any>>> =
        inviteUserLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.inviteUser(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * The code is the inviter's uid.
     */
    fun inviteUser(code: Int) {
        // code is an Int, so the caller parses any typed code before this call and a non-number
        // never reaches the request.
        inviteUserLiveEvent.value = ModelParams.InviteUser(code)
    }

    // 邀请记录
    private val getInviteListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val getInviteListLiveData: LiveData<Result<ApiResponse<ModelResponse.InviteList>>> =
        getInviteListLiveEvent.switchMap {
            liveData {
                val result = try {
                    Result.success(repository.getInviteList(it))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }

    /**
     * The current user's invitees (no uid is sent), 20 a page.
     */
    fun getInviteList(page: Int) {
        // Example: page 2 sends UidPageParam(null, 2, 20).
        getInviteListLiveEvent.value = ModelParams.UidPageParam(null, page, 20)
    }
}
