/*
 * Adds no behaviour of its own and only passes the repository to GoodsViewModel.
 */
package com.selsavel.ddsq.ui.model.shop

import com.selsavel.ddsq.data.remote.net.RemoteRepository

class VideoViewHolder(repository: RemoteRepository) : GoodsViewModel(repository)
