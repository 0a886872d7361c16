/*
 * Fetches a page of manager tasks by passing the page parameters straight to
 * remoteRequest.getTaskList.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun RemoteRepository.fetchManagerTaskList(params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask> = coroutineScope {
    // The child is awaited at once, so any request error is rethrown here to the caller.
    async {
        remoteRequest.getTaskList(params)
    }.await()
}
