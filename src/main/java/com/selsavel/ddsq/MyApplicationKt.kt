package com.selsavel.ddsq

import com.selsavel.ddsq.ui.model.base.AppViewModel

/**
 * The first read must come after MyApplication.onCreate has run initDefault. Earlier access
 * throws, and the lazy retries on the next read.
 */
val appViewModel: AppViewModel by lazy { MyApplication.appViewModelInstance }
