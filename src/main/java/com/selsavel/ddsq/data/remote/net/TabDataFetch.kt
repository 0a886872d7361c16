/*
 * Fetches the tab data list through the repository's remote request, with no parameters.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchTabData(
    repository: RemoteRepository
): ApiResponse<ArrayList<ModelResponse.TabData>> {
    // Launched in the receiver scope and awaited at once; await rethrows any request failure.
    return async { repository.remoteRequest.getTabData() }.await()
}
