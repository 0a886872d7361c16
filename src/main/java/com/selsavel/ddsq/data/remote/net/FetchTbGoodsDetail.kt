/*
 * Fetches goods detail for the given parameters through remoteRequest.getTbGoodsDetail and returns
 * the wrapped response without inspecting it.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * [ModelResponse.GoodsTbDetailInfo] 获取淘宝商品详情
 */
suspend fun RemoteRepository.fetchTbGoodsDetail(params: ModelParams.GoodsDetailParams): ApiResponse<ModelResponse.GoodsTbDetailInfo> =
    coroutineScope {
        // coroutineScope waits for this child, so the request never outlives the calling
        // coroutine.
        async {
            remoteRequest.getTbGoodsDetail(params)
        }.await()
    }
