/*
 * Shows a bottom-anchored dialog in which a manager picks an audit outcome, and passes the chosen
 * integer status to the listener that the caller registered. The layout's clicks go through
 * ProxyClick, and each click path dismisses the dialog through dismissDialog on the same
 * bottomGroup view that showDialog opened.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selsavel.ddsq.base.BaseDialogFragment
import com.selsavel.ddsq.databinding.FragmentWithdrawAuditDialogBinding
import com.selsavel.tools.event.EventMessage

class WithdrawAuditDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentWithdrawAuditDialogBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because the backing field
     * is null then.
     */
    private val mBinding get() = _binding!!

    private var status: String = ""
    /**
     * Kept only in a field and not in the arguments, so it has to be set again if the system
     * recreates this fragment.
     */
    private var listener: OnItemClickListener? = null

    companion object {
        @JvmStatic
        fun newInstance(status: String) = WithdrawAuditDialogFragment().apply {
            arguments = Bundle().apply {
                putString("status", status)
            }
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(status: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawAuditDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        // Lets the layout's click bindings call ProxyClick.
        mBinding.click = ProxyClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            status = it.getString("status", "")
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    inner class ProxyClick {
        fun onCancelClick() {
            dismissDialog(mBinding.bottomGroup)
        }

        fun onAuditClick(status: Int) {
            // If no listener is set, the choice is discarded and the dialog only closes.
            listener?.setOnItemClick(status)
            dismissDialog(mBinding.bottomGroup)
        }
    }
}
