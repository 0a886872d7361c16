/*
 * Fetches one page of live goods through the repository's remote request.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchLiveGoods(
    repository: RemoteRepository,
    params: ModelParams.PageParam
): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
    // Runs as a child of the receiver scope and is awaited at once, so the caller suspends until
    // done; await rethrows any failure.
    return async { repository.remoteRequest.getLiveGoods(params) }.await()
}
