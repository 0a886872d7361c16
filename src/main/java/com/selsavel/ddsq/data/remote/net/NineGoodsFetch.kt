/*
 * Fetches the nine-goods list through the repository's remote request, using its own parameter
 * type rather than a plain page.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchNineGoods(
    repository: RemoteRepository,
    params: ModelParams.NineGoodsParams
): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>> {
    // The child coroutine is awaited immediately in the receiver scope; any exception from the
    // request is rethrown by await.
    return async { repository.remoteRequest.getNineGoods(params) }.await()
}
