/*
 * Adds nothing to GoodsViewModel and only hands the repository to that base class.
 */
package com.selsavel.ddsq.ui.model.shop

import com.selsavel.ddsq.data.remote.net.RemoteRepository

class TbGoodsViewModel(repository: RemoteRepository) : GoodsViewModel(repository)
