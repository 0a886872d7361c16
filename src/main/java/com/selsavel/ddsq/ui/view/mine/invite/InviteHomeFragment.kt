/*
 * Screen where the user sees the invite code recorded for them, or supplies one by scanning or
 * typing. The code comes from appViewModel.userInfo, and both input paths only respond while it is
 * empty. A typed code from InputInviteDialogFragment and a "ScanValue" event both call
 * mViewModel.inviteUser. A successful reply triggers getUserInfo, and that result is cached,
 * broadcast as REFRESH_LOGIN, and shown again through initShowView.
 */
package com.selsavel.ddsq.ui.view.mine.invite

import android.os.Bundle
import com.selsavel.common.helper.setInvisible
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.databinding.FragmentInviteHomeBinding
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.model.mine.invite.InviteViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class InviteHomeFragment :
    BaseMvvmFragment<FragmentInviteHomeBinding, InviteViewModel>(InviteViewModel::class.java) {

    /**
     * Empty means no invite code is recorded. A non-empty value turns the scan and input click
     * handlers into no-ops.
     */
    private var inviteCode = ""

    override fun createObserver() {
        // The hasObservers check stops a repeated createObserver call from adding a second
        // observer, which would duplicate toasts and refreshes.
        if (!mViewModel.inviteUserLiveData.hasObservers()) {
            mViewModel.inviteUserLiveData.observe(this) {
                // A null result is reported as a network error. A non-null response can still
                // carry a failure flag and a server message.
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }

                showSuccessToast("填写成功")

                // The user info is refreshed only when some is already loaded. Otherwise the
                // success toast is the only visible change.
                if (appViewModel.userInfo.value != null) {
                    mViewModel.getUserInfo()
                }
            }
        }
        if (!mViewModel.getUserInfoLiveData.hasObservers()) {
            mViewModel.getUserInfoLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }

                // A successful response without data ends here without any message.
                val userInfo = response.data ?: return@observe
                // The user is cached before REFRESH_LOGIN is posted, so listeners reacting to the
                // event can find the new data.
                CacheHelper.saveUser(userInfo)
                EventBusHelper.postOk("REFRESH_LOGIN")
                initShowView()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        initShowView()

        mBinding.titleView.setOnMenuClickListener {
            // The menu opens InviteListFragment, passed to the container activity by its class
            // name.
            startContainerActivity(InviteListFragment::class.java.canonicalName)
        }

        mBinding.btnShare.setOnClickListener {
            InviteDialogFragment().showNow(mActivity.supportFragmentManager, "InviteDialogFragment")
        }

        mBinding.btnScanCode.setOnClickListener {
            // Scanning starts only while no code is recorded. Its result comes back through
            // eventMessageOk as a "ScanValue" event.
            if (StringHelper.isEmpty(inviteCode)) {
                startContainerActivity(ScanFragment::class.java.canonicalName)
            }
        }

        mBinding.inputCode.setOnClickListener {
            if (StringHelper.isEmpty(inviteCode)) {
                val fragment = InputInviteDialogFragment()
                fragment.show(mActivity.supportFragmentManager, "InputInviteDialogFragment")
                // The listener is registered right after show(). It is only read when the user
                // presses submit in the dialog.
                fragment.setOnItemClickListener(object : InputInviteDialogFragment.OnItemClickListener{
                    override fun setOnItemClick(content: Int) {
                        mViewModel.inviteUser(content)
                    }
                })
            }
        }
    }

    private fun initShowView() {
        // With no user info loaded, inviteCode keeps its previous value.
        appViewModel.userInfo.value?.let {
            inviteCode = it.invite
        }

        mBinding.inputCode.setText(inviteCode)
        val btnScanCode = mBinding.btnScanCode
        // The scan button is hidden once a code is known and shown again while there is none.
        if (StringHelper.isNotEmpty(inviteCode)) {
            setInvisible(btnScanCode)
        } else {
            setVisible(btnScanCode)
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "ScanValue") {
            // For example, BASE_SHARE_URL + "code=12345" reduces to "12345", which calls
            // inviteUser(12345). Text that does not reduce to an integer is ignored silently.
            // Unlike the button handlers, this path does not check inviteCode first.
            val scanContent = message.stringMsg
                .replace(AppConfig.BASE_SHARE_URL, "")
                .replace("code=", "")
            if (StringHelper.isIntNumber(scanContent)) {
                mViewModel.inviteUser(scanContent.toInt())
            }
        }
    }

    override fun loadDataOnce() {

    }
}
