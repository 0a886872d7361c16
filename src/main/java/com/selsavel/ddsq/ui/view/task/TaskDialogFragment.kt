/*
 * Shows a dialog with a point count passed through newInstance, and a close button that notifies
 * an optional listener and then dismisses. onCreate reads the point from the arguments.
 * onCreateView inflates the binding, initView fills the text and wires the button, and
 * onDestroyView releases the binding.
 */
package com.selsavel.ddsq.ui.view.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.ddsq.base.BaseDialogFragment
import com.selsavel.ddsq.databinding.FragmentTaskDialogBinding

/**
 * 完成签到dialog
 */
class TaskDialogFragment : BaseDialogFragment() {

    private var point: Int = 0


    private var _binding: FragmentTaskDialogBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val mBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing argument leaves the point at 0.
            point = it.getInt(ARG_PARAM_POINT, 0)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentTaskDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.taskPoint.text = point.toString()

        mBinding.btnClose.setOnClickListener {
            // The listener runs before dismissNow removes the dialog; with no listener set, the
            // button only closes it.
            listener?.setOnDismissClick()
            dismissNow()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, mBinding throws, so nothing may touch the views once the view is destroyed.
        _binding = null
    }

    interface OnItemClickListener {
        fun setOnDismissClick()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Optional, and only set through setOnItemClickListener.
     */
    private var listener: OnItemClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(point: Int) =
            TaskDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM_POINT, point)
                }
            }
        private const val ARG_PARAM_POINT = "point"
    }
}
