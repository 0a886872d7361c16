/*
 * Fetches one page of the new-user list through the repository's remote request.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchNewUserList(
    repository: RemoteRepository,
    params: ModelParams.PageParam
): ApiResponse<ModelResponse.TaskUser> {
    // Awaited straight after launch, so nothing runs alongside it; a failed request surfaces from
    // await to the caller.
    return async { repository.remoteRequest.getNewUserList(params) }.await()
}
