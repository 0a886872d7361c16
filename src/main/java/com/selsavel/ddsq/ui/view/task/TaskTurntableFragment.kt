/*
 * Declares a task turntable screen on the shared MVVM base fragment, with view setup, observer
 * registration and initial data loading all left empty.
 */
package com.selsavel.ddsq.ui.view.task

import android.os.Bundle
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentTaskTurntableBinding
import com.selsavel.ddsq.ui.model.task.TaskTurntableViewModel

class TaskTurntableFragment :
    BaseMvvmFragment<FragmentTaskTurntableBinding, TaskTurntableViewModel>(TaskTurntableViewModel::class.java) {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun loadDataOnce() {
    }
}
