/*
 * View model for the turntable task screen that adds nothing to BaseAppViewModel beyond passing
 * the repository through.
 */
package com.selsavel.ddsq.ui.model.task

import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.ui.model.base.BaseAppViewModel

class TaskTurntableViewModel(
    repository: RemoteRepository
) : BaseAppViewModel(repository) {
}
