/*
 * Binds or edits the user's Alipay name and account. The fields are prefilled from the shared
 * userInfo, edits are mirrored into name and account, and the save button sends both to the coin
 * view model. On a successful save the same values are written back into userInfo and cached. The
 * code then posts UPDATE_ALIPAY_ACCOUNT and closes the activity.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.os.Bundle
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentUpdateAliPayBinding
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.StringHelper

class UpdateAliPayFragment :
    BaseMvvmFragment<FragmentUpdateAliPayBinding, CoinViewModel>(CoinViewModel::class.java) {

    /**
     * 真实姓名
     */
    private var name = ""

    /**
     * 支付宝账户
     */
    private var account = ""

    override fun initView(savedInstanceState: Bundle?) {

        appViewModel.userInfo.value?.let { userInfo ->
            name = userInfo.alipayName.toString()
            account = userInfo.alipayPhone.toString()
        }

        // Edit mode needs both values non-empty. Otherwise the screen is titled for first binding
        // and both fields are cleared.
        if (StringHelper.isNotEmpty(name) && StringHelper.isNotEmpty(account)) {
            // 更新
            mBinding.titleView.setTitleContent("修改支付宝")
            mBinding.editTextName.setText(name)
            mBinding.editTextAccount.setText(account)
        } else {
            // 首次绑定
            mBinding.titleView.setTitleContent("绑定支付宝")
            mBinding.editTextName.setText("")
            mBinding.editTextAccount.setText("")
        }

        mBinding.editTextName.afterTextChanged {
            name = it
        }
        mBinding.editTextAccount.afterTextChanged {
            account = it
        }
        // Sends whatever name and account hold at click time; no emptiness check is made here.
        mBinding.saveBtn.setOnClickListener {
            // 保存
            mViewModel.saveAlipay(name, account)
        }
    }

    override fun createObserver() {
        if (!mViewModel.saveAlipayLiveData.hasObservers()) {
            mViewModel.saveAlipayLiveData.observe(this) {
                val response = it.getOrNull()
                // A null result is reported as a network error, and a failure response shows its
                // server message. Local state changes only on success.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // Writes the submitted name and account into the in-memory user and persists it,
                // so the cached copy matches what the server accepted.
                showSuccessToast("保存成功")
                // 修改
                appViewModel.userInfo.value?.let { userInfo ->
                    userInfo.alipayName = name
                    userInfo.alipayPhone = account
                    // 缓存
                    CacheHelper.saveUser(userInfo)
                }
                // 发送
                EventBusHelper.postOk("UPDATE_ALIPAY_ACCOUNT")
                // 结束
                mActivity.finish()
            }
        }
    }
}
