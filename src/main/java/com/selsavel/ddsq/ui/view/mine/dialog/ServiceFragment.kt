/*
 * A cancelable dialog whose submit button copies a fixed name to the clipboard, opens WeChat
 * through the helper's API and then closes. Tapping the group view or the background also closes
 * it. The view binding exists only from onCreateView to onDestroyView, and every click handler
 * reads it through mBinding.
 */
package com.selsavel.ddsq.ui.view.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.ddsq.base.BaseDialogFragment
import com.selsavel.ddsq.databinding.FragmentServiceBinding
import com.selsavel.ddsq.helper.wechat.WeChatHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.KeyBoardHelper
import kotlin.jvm.JvmStatic

class ServiceFragment : BaseDialogFragment() {

    private var _binding: FragmentServiceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(): ServiceFragment {
            return ServiceFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置状态栏图标和字体的颜色(深色)
        setStatusBarLightMode()
        _binding = FragmentServiceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        isCancelable = true

        mBinding.apply {
            // The copy runs before WeChat is opened. dismissNow then removes the dialog at once
            // instead of posting the dismissal.
            btnSubmit.setOnClickListener {
                // 1. 复制公众号名称到粘贴板
                KeyBoardHelper.copyToClipboard(mActivity, "ExampleService01")
                // 2. 打开微信
                WeChatHelper.getWxApi().openWXApp()

                // 3. 关闭弹窗
                dismissNow()
            }
            groupView.setOnClickListener {
                dismissNow()
            }
            dialogBackgroundView.setOnClickListener {
                dismissNow()
            }
        }
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, so nothing may touch mBinding after this point.
        _binding = null
    }
}
