/*
 * Bottom dialog whose layout calls back into ProxyClick through data binding. Ad-option clicks are
 * passed on as an Int type to whatever OnItemClickListener the host registered, and the close
 * click hides bottomGroup through dismissDialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.ddsq.base.BaseDialogFragment
import com.selsavel.ddsq.databinding.FragmentAdSettingDialogBinding
import com.selsavel.tools.event.EventMessage
import kotlin.jvm.JvmStatic

class AdSettingDialogFragment : BaseDialogFragment() {

    interface OnItemClickListener {
        fun setOnItemClick(type: Int)
    }

    /**
     * Nullable, so a click made while no listener is registered is ignored; only clicks after
     * registration reach the host.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            AdSettingDialogFragment().apply {
            }
    }

    private var _binding: FragmentAdSettingDialogBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAdSettingDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        // Assigning click lets the layout's binding expressions reach the setOnAdClick and
        // setOnCloseClick handlers.
        mBinding.click = ProxyClick()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops this fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    inner class ProxyClick {

        fun setOnAdClick(type: Int) {
            listener?.setOnItemClick(type)
        }

        fun setOnCloseClick() {
            dismissDialog(mBinding.bottomGroup)
        }
    }

}
