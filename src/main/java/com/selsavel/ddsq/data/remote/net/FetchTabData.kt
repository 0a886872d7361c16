/*
 * Fetches the tab list from remoteRequest.getTabData and returns its response as is.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * 获取 [ModelResponse.TabData] 列表数据
 */
suspend fun RemoteRepository.fetchTabData(): ApiResponse<ArrayList<ModelResponse.TabData>> = coroutineScope {
    // The caller stays suspended until the request completes.
    async { remoteRequest.getTabData() }.await()
}
