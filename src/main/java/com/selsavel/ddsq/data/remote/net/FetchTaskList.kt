/*
 * Fetches task info through the getTaskList overload that takes no parameters.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取 [ModelResponse.TaskInfo] 数据
 */
suspend fun RemoteRepository.fetchTaskList(): ApiResponse<ModelResponse.TaskInfo> = coroutineScope {
    // The child is awaited right away, so the call runs sequentially.
    async {
        remoteRequest.getTaskList()
    }.await()
}
