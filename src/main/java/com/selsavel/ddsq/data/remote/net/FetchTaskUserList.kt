/*
 * Fetches task users for the given UidPageParam by forwarding it to remoteRequest.getTaskUserList.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.fetchTaskUserList(params: ModelParams.UidPageParam): ApiResponse<ModelResponse.TaskUser> = coroutineScope {
    // A failure here cancels the enclosing scope and propagates to the caller.
    async {
        remoteRequest.getTaskUserList(params)
    }.await()
}
