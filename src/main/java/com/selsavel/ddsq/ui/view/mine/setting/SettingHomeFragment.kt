/*
 * Drives the settings home screen: cache size and version labels, a login or logout button that
 * follows the shared userInfo, navigation entries gated on login, cache clearing and an update
 * check. Clicks go through ProxyClick. The update check asks the view model, and its LiveData
 * result becomes a download dialog with a brand-specific APK link. Global events keep the screen
 * in step: REFRESH_LOGIN relabels the button and DESTROY_ACCOUNT closes the activity.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.azhon.appupdate.manager.DownloadManager
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentSettingHomeBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.model.mine.setting.SettingHomeViewModel
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.StringHelper

class SettingHomeFragment :
    BaseMvvmFragment<FragmentSettingHomeBinding, SettingHomeViewModel>(SettingHomeViewModel::class.java) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // The address row is wired by hand through findViewById rather than the binding, and it
        // forwards to the same onAddressClick handler.
        mBinding.root.findViewById<View>(R.id.tvAddress).setOnClickListener { mBinding.click?.onAddressClick() }
        // 缓存大小
        mBinding.settingCache.setItemRightText(CacheHelper.getTotalCacheSize(mActivity))
        mBinding.settingVersion.setItemRightText("V" + AppHelper.versionName)
        initShowBtn()
    }

    /**
     * Picks the button label and colour from whether userInfo holds a value. It runs at start and
     * again on REFRESH_LOGIN, which keeps the text in step with login state.
     */
    private fun initShowBtn() {
        // 退出登录 or 登录
        if (appViewModel.userInfo.value != null) {
            // 登录了显示 退出登录
            mBinding.btnSubmit.text = "退出登录"
            mBinding.btnSubmit.setTextColor(AppHelper.getColors(R.color.textColorGray))
        } else {
            // 没有登录 显示立即登录
            mBinding.btnSubmit.text = "立即登录"
            mBinding.btnSubmit.setTextColor(AppHelper.getColors(R.color.textColorRed))
        }
    }

    override fun createObserver() {
        initGetUpdateInfoLiveData()
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "DESTROY_ACCOUNT" -> {
                // Leaves settings when the account has been destroyed from another screen.
                mActivity.finish()
            }
            "REFRESH_LOGIN" -> {
                initShowBtn()
            }
        }
    }

    private fun initGetUpdateInfoLiveData() {
        // Adds the observer only if none exists yet, so running createObserver again does not
        // produce duplicate update dialogs.
        if (!mViewModel.getUpdateInfoLiveData.hasObservers()) {
            mViewModel.getUpdateInfoLiveData.observe(this) { result ->
                val response = result.getOrNull()
                // A null result, a failed response or missing data shows nothing; only a usable
                // UpdateInfo reaches the dialog.
                if (response != null && !response.isFailure) {
                    val data = response.data ?: return@observe
                    initShowUpdateDialog(data)
                }
            }
        }
    }

    /**
     * 显示更新对话框
     */
    private fun initShowUpdateDialog(updateInfo: ModelResponse.UpdateInfo) {
        val localVersionCode: Int = AppHelper.getVersionCode()
        // An equal or lower server versionCode means no update, e.g. server 12 against local 12
        // only shows a toast.
        if (updateInfo.versionCode <= localVersionCode) {
            showSuccessToast("已经是最新版本啦...")
        } else {
            // 需要更新  根据不同品牌 选择下载地址
            val apkUrl: String = when {
                // Honor devices share the Huawei link. The first matching brand wins, and unknown
                // brands use other.
                BrandHelper.isBrandHuawei() || BrandHelper.isBrandHonor() -> {
                    updateInfo.huawei
                }
                BrandHelper.isBrandXiaoMi() -> {
                    updateInfo.xiaomi
                }
                BrandHelper.isBrandOppo() -> {
                    updateInfo.oppo
                }
                BrandHelper.isBrandVivo() -> {
                    updateInfo.vivo
                }
                else -> {
                    updateInfo.other
                }
            }
            // Falls back to the generic link when the brand-specific one is empty, e.g. an empty
            // xiaomi value on a Xiaomi device downloads other instead.
            val apkUrlFinal = if (StringHelper.isEmpty(apkUrl)) updateInfo.other else apkUrl
            // 处理 \n 问题
            val content = updateInfo.content.replace("\\n", "\n")
            // 下载管理器builder
            val builder = DownloadManager.Builder(mActivity)

            // All settings are applied before build() and download(). Forced upgrade is enabled
            // only when upgrades is exactly 1.
            builder.apply {
                // 下载地址
                apkUrl(apkUrlFinal)
                // apk名
                apkName(AppHelper.getString(R.string.app_name) + "_" + updateInfo.versionName + ".apk")
                // 下载图标
                smallIcon(R.mipmap.icon_logo)
                showNewerToast(true)
                // 版本信息
                apkVersionCode(updateInfo.versionCode)
                apkVersionName(updateInfo.versionName)
                apkSize(updateInfo.size)
                // 更新内容
                apkDescription(content)
                // 打印log
                enableLog(true)
                jumpInstallPage(true)

                // 对话框－按钮btn－颜色
                dialogButtonColor(AppHelper.getColors(R.color.textColorRed))
                // 对话框－进度条颜色
                dialogProgressBarColor(AppHelper.getColors(R.color.textColorRed))
                // 对话框－按钮文字颜色
                dialogButtonTextColor(Color.WHITE)
                // 弹出通知
                showNotification(true)
                // 显示后台
                showBgdToast(false)
                // 强制更新
                forcedUpgrade(updateInfo.upgrades == 1)
            }
            // 开始执行
            builder.build().download()
        }
    }

    inner class ProxyClick {
        fun onSafetyClick() {
            // The safety, withdrawal account, address and feedback entries each open their page
            // only for a signed-in user. Otherwise they send the user to LoginActivity.
            if (appViewModel.userInfo.value != null) {
                // 登录了才能用
                startContainerActivity(SafetyFragment::class.java.canonicalName)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        fun onWithdrawClick() {
            // 提现账号
            if (appViewModel.userInfo.value != null) {
                startContainerActivity(UpdateAliPayFragment::class.java.canonicalName)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }


        fun onAddressClick() {
            // 收货地址
            if (appViewModel.userInfo.value != null) {
                startContainerActivity(AddressHomeFragment::class.java.canonicalName)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        fun onFeedbackClick() {
            // 意见反馈
            if (appViewModel.userInfo.value != null) {
                startContainerActivity(FeedbackFragment::class.java.canonicalName)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }

        fun onClearCacheClick() {
            // 清除缓存
            CacheHelper.clearAllCache(mActivity)
            // After clearing, the label is set to a fixed 0MB rather than re-measured with
            // getTotalCacheSize.
            mBinding.settingCache.setItemRightText("0MB")
        }

        /**
         * Only requests the info; the dialog or toast appears later, from the
         * getUpdateInfoLiveData observer.
         */
        fun onUpdateClick() {
            // 更新
            mViewModel.getUpdateInfo()
        }

        fun onAboutUsClick() {
            // 关于我们 跳转
            startContainerActivity(AboutUsFragment::class.java.canonicalName)
        }

        fun onLogoutClick() {
            // Logging out clears the file cache, the saved user and the search history, then nulls
            // userInfo and posts APP_LOGOUT. This screen relabels the button only when a
            // REFRESH_LOGIN event arrives.
            if (appViewModel.userInfo.value != null) {
                // 点击退出登录 清除缓存 发送清空用户信息标志
                CacheHelper.clearAllCache(mActivity)
                CacheHelper.clearUser()
                // 清除搜索历史
                CacheHelper.clearHistorySearch()
                // 清空用户信息
                appViewModel.userInfo.value = null
                // 发送全局标志
                EventBusHelper.postOk("APP_LOGOUT")
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
    }
}
