/*
 * Dialog that collects an invite code typed by the user and passes it as an Int to a registered
 * listener. Each text change is copied into `content`. Submit checks that value: a numeric code
 * goes to the listener and closes the dialog, and anything else shows a warning toast and leaves
 * the dialog open.
 */
package com.selsavel.ddsq.ui.view.mine.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.ddsq.base.BaseDialogFragment
import com.selsavel.ddsq.databinding.FragmentInputInviteDialogBinding
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class InputInviteDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentInputInviteDialogBinding? = null

    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because _binding is
     * null there.
     */
    private val mBinding get() = _binding!!

    private var listener: OnItemClickListener? = null

    private var content = ""

    /**
     * If no listener is registered, a valid submit still closes the dialog but the code is not
     * reported anywhere.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInputInviteDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // content holds the latest text and stays empty until the user types.
        mBinding.editText.afterTextChanged {
            content = it
        }

        mBinding.btnCancel.setOnClickListener {
            dismissNow()
        }

        mBinding.btnSubmit.setOnClickListener {
            // For example, "123" passes and the listener receives 123, while "12a" or "" fails and
            // the toast is shown instead.
            if (StringHelper.isNotEmpty(content) && StringHelper.isIntNumber(content)) {
                listener?.setOnItemClick(content.toInt())
                dismissNow()
            } else {
                showWarnToast("输入的邀请码有误")
            }
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(content: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that it does not outlive the destroyed view.
        _binding = null
    }
}
