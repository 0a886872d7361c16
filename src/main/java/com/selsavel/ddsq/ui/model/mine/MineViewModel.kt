package com.selsavel.ddsq.ui.model.mine

import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

/**
 * 我的页面, which uses only getUserInfo from BaseAppViewModel.
 */
class MineViewModel(repository: RemoteRepository) : BaseAppViewModel(repository)
