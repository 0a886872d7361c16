package com.selsavel.ddsq.ui.model.shop

import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

/**
 * PayGoodsFragment makes no requests of its own.
 */
class PayGoodsViewModel(repository: RemoteRepository) : BaseAppViewModel(repository)
