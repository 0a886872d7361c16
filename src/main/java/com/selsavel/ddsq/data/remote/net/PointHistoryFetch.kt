/*
 * Fetches point history through the repository's remote request, passing the history parameters as
 * given.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchPointHistory(
    repository: RemoteRepository,
    history: ModelParams.PointHistory
): ApiResponse<ModelResponse.PointHistory> {
    // Awaited as soon as it starts, so the caller suspends for the full request; await rethrows a
    // failed request.
    return async { repository.remoteRequest.getPointHistory(history) }.await()
}
