/*
 * Cancels the account: the button calls the view model, and the single observer made in
 * createObserver handles its answer. Only a successful answer clears the local user and the search
 * history, posts DESTROY_ACCOUNT and closes the screen. A failure only shows a toast and leaves
 * everything as it was.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentLogoutHintBinding
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.tools.event.EventBusHelper

/**
 * 注销账号: shows what a cancellation takes away; the button deletes the account on the server,
 * clears the user and the search history here, and posts DESTROY_ACCOUNT, which closes the
 * settings screens and shows Mine logged out.
 */
class DestroyHintFragment :
    BaseMvvmFragment<FragmentLogoutHintBinding, SettingHomeViewModel>(SettingHomeViewModel::class.java) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnDestroy.setOnClickListener {
            mViewModel.destroyAccount()
        }
    }

    override fun createObserver() {
        if (!mViewModel.destroyAccountLiveData.hasObservers()) {
            mViewModel.destroyAccountLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast("账号已注销")
                // Local data is cleared before the event is posted, so anything reacting to the
                // event finds the cached user already gone.
                CacheHelper.clearUser()
                CacheHelper.clearHistorySearch()
                EventBusHelper.postOk("DESTROY_ACCOUNT")
                mActivity.finish()
            }
        }
    }
}
