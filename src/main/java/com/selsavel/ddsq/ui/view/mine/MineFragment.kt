/*
 * Shows the signed-in user's profile card and sends taps on it to the pages reached from this
 * screen. The card is always drawn from appViewModel.userInfo by initShowDefaultInfo, which
 * switches between logged-in and logged-out layouts. When a user is present, loadDataOnce asks
 * MineViewModel for fresh user info. The observer on getUserInfoLiveData saves a successful result
 * with CacheHelper and then redraws the card. Event messages either redraw from local state or
 * trigger a new fetch, and ProxyClick holds the tap handlers, most of which send logged-out users
 * to LoginActivity.
 */
package com.selsavel.ddsq.ui.view.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setInvisible
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentMineBinding
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.helper.GlideHelper
import com.selsavel.ddsq.ui.model.mine.MineViewModel
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.mine.coin.CoinHistoryFragment
import com.selsavel.ddsq.ui.view.mine.coin.WithdrawHomeFragment
import com.selsavel.ddsq.ui.view.mine.dialog.ServiceFragment
import com.selsavel.ddsq.ui.view.mine.favorite.FavoriteHomeFragment
import com.selsavel.ddsq.ui.view.mine.invite.InviteHomeFragment
import com.selsavel.ddsq.ui.view.mine.manager.ManagerHomeActivity
import com.selsavel.ddsq.ui.view.mine.order.OrderHomeFragment
import com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.KeyBoardHelper

/**
 * Lint's warning about building setText strings by concatenation is suppressed here for the whole
 * class, which covers the uid, coin and withdraw texts.
 */
@SuppressLint("SetTextI18n")
class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>(MineViewModel::class.java) {

    /**
     * Logged out, no request is made, but the refresh layout still has to be finished or a
     * pull-to-refresh spinner would keep turning.
     */
    override fun loadDataOnce() {
        if (appViewModel.userInfo.value != null) {
            mViewModel.getUserInfo()
        } else {
            mBinding.smartRefreshLayout.finishRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarDarkMode()
        // The layout binds its click attributes to this object, so the ProxyClick handlers must be
        // set before any tap can reach them.
        mBinding.click = ProxyClick()
        mBinding.mineCoin.setOnClickListener { mBinding.click?.onCoinClick() }
        // todayPoint is looked up on the root view rather than taken from the binding, and its
        // taps go through the same ProxyClick instance as the bound views.
        mBinding.root.findViewById<View>(R.id.todayPoint).setOnClickListener { mBinding.click?.onTodayClick() }
        initShowDefaultInfo()
        // A pull-to-refresh goes through loadDataOnce again, so a logged-out pull only stops the
        // spinner.
        mBinding.smartRefreshLayout.setOnRefreshListener { loadDataOnce() }
    }

    /**
     * Reads appViewModel.userInfo each time it runs, so every caller gets the card matching
     * whatever user that value holds at that moment.
     */
    private fun initShowDefaultInfo() {
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            GlideHelper.loadCircleAvatar(mBinding.mineAvatar, userInfo.avatar)
            mBinding.mineNickname.text = userInfo.nickname
            mBinding.mineId.text = "${userInfo.uid}"
            mBinding.mineCoin.text = "${userInfo.coin}"
            // Coins are shown as money at 100 to one, so 250 coins reads as 2.5.
            mBinding.withdrawMoney.text = "可提现${userInfo.coin.toDouble() / 100}元"

            mBinding.mineCopyId.setVisible()
            // Only a manager value of exactly 1 shows the manager entry, and any other value hides
            // it and frees its space.
            if (userInfo.manager == 1) {
                mBinding.mineManager.setVisible()
            } else {
                mBinding.mineManager.setGone()
            }
        } else {
            mBinding.mineAvatar.setImageResource(R.mipmap.icon_default_avatar)
            mBinding.mineNickname.text = "点击登录"
            mBinding.mineId.text = ""
            // The copy button is made invisible rather than gone, so it still keeps its place in
            // the layout.
            mBinding.mineCopyId.setInvisible()
            mBinding.mineCoin.text = "0"
            mBinding.withdrawMoney.text = "登录后查看"
            mBinding.mineManager.setGone()
        }
    }

    override fun createObserver() {
        // The guard stops a second observer from being added if createObserver runs again on the
        // same view model.
        if (!mViewModel.getUserInfoLiveData.hasObservers()) {
            mViewModel.getUserInfoLiveData.observe(this) {
                mBinding.smartRefreshLayout.finishRefresh()
                val value = it.getOrNull()
                // Returns when the result holds no value or the value is a failure, because null
                // != false is true; only a non-null success goes on.
                if (value?.isFailure() != false) return@observe
                val info = value.data ?: return@observe
                // The card is redrawn from appViewModel.userInfo, not from info itself, once the
                // fetched user has been saved.
                CacheHelper.saveUser(info)
                initShowDefaultInfo()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Login, logout and account destruction only redraw from local state, while Alipay and VIP
        // changes fetch fresh data from the server. Any other type is ignored.
        when (message.type) {
            "REFRESH_LOGIN" -> {
                initShowDefaultInfo()
            }

            "UPDATE_ALIPAY_ACCOUNT" -> {
                loadDataOnce()
            }

            "PAY_FOR_VIP" -> {
                loadDataOnce()
            }

            "DESTROY_ACCOUNT" -> {
                initShowDefaultInfo()
            }

            "APP_LOGOUT" -> {
                initShowDefaultInfo()
            }
        }
    }


    /**
     * Inner class, so its handlers can use the fragment's toasts, start methods and mActivity.
     */
    inner class ProxyClick {

        /**
         * Same gate as the coin, today, invite and favorite handlers: a warning toast, then
         * LoginActivity when there is no user.
         */
        fun onWithdrawClick() {
            if (appViewModel.userInfo.value == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(WithdrawHomeFragment::class.java.canonicalName)
            }
        }

        fun onLoginClick() {
            if (appViewModel.userInfo.value == null) {
                startActivity(LoginActivity::class.java)
            }
        }

        fun onCoinClick() {
            if (appViewModel.userInfo.value == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(
                    CoinHistoryFragment::class.java.canonicalName,
                    Bundle().apply {
                        // "all" asks CoinHistoryFragment for the full points history and picks its
                        // first title.
                        putString("type", "all")
                    })
            }
        }

        fun onOrderClick() {
            startContainerActivity(OrderHomeFragment::class.java.canonicalName)
        }

        fun onTodayClick() {
            if (appViewModel.userInfo.value == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(
                    CoinHistoryFragment::class.java.canonicalName,
                    Bundle().apply {
                        // Any type other than "all" gives CoinHistoryFragment its second title,
                        // and "today" is passed through to the view model's query.
                        putString("type", "today")
                    })
            }
        }

        fun onInviteClick() {
            if (appViewModel.userInfo.value == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(InviteHomeFragment::class.java.canonicalName)
            }
        }

        fun onServiceClick() {
            // showNow adds the dialog synchronously under the tag "ServiceFragment" on the
            // activity's fragment manager.
            ServiceFragment.newInstance()
                .showNow(this@MineFragment.mActivity.supportFragmentManager, "ServiceFragment")
        }

        fun onManagerClick() {
            startActivity(ManagerHomeActivity::class.java)
        }

        fun onFavoriteClick() {
            if (appViewModel.userInfo.value == null) {
                showWarnToast("用户未登录")
                startActivity(LoginActivity::class.java)
            } else {
                startContainerActivity(FavoriteHomeFragment::class.java.canonicalName)
            }
        }

        fun onCopyUidClick() {
            // The uid comes from appViewModel.uid, not from userInfo, and a null or non-positive
            // value copies nothing and shows no toast.
            val uid = appViewModel.uid.value
            if (uid == null || uid <= 0) return

            KeyBoardHelper.copyToClipboard(mActivity, "$uid")
            this@MineFragment.showSuccessToast("复制成功")
        }

        fun onSettingClick() {
            startContainerActivity(SettingHomeFragment::class.java.canonicalName)
        }

    }

}
