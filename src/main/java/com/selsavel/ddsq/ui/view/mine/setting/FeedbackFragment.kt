/*
 * Collects free-text feedback and submits it through the settings view model. Each edit is copied
 * into content, and submit reads that copy. The hosting activity closes after the feedback
 * LiveData emits.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentFeedbackBinding
import com.selsavel.ddsq.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.tools.helper.StringHelper

class FeedbackFragment : BaseMvvmFragment<FragmentFeedbackBinding, SettingHomeViewModel>(
    SettingHomeViewModel::class.java
) {

    private var content = ""

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        mBinding.editText.afterTextChanged {
            content = it
        }
    }

    override fun createObserver() {
        // Registers only when the LiveData has no observer yet, so a repeated call adds no second
        // callback. Any emission counts as success because the value is never inspected.
        if (!mViewModel.addFeedbackLiveData.hasObservers()) {
            mViewModel.addFeedbackLiveData.observe(this) {
                showSuccessToast("提交成功，感谢您的支持")
                mActivity.finish()
            }
        }
    }

    override fun loadDataOnce() {

    }

    inner class ProxyClick {
        fun onSelectClick(type: Int) {
        }

        fun onSubmitClick() {
            if (StringHelper.isNotEmpty(content)) {
                mViewModel.addFeedback(content)
            }
        }
    }
}
