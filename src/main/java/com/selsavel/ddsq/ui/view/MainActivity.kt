/*
 * Hosts the bottom-navigation screen and drives app-level flows through MainViewModel LiveData:
 * update checks, daily sign-in results and rewarded video ad tasks. The ad flow runs in a fixed
 * order. A "SHOW_TASK_VIDEO_AD" event stores the task id and shows the loading dialog, the
 * ViewModel fetches the ad type, and ad permissions are requested. The ad is then shown, and a
 * successful close reports the video task, whose result opens a TaskDialogFragment. One loading
 * dialog is shared by these steps, and back presses pop fragments first, otherwise needing a
 * second press within two seconds to exit.
 */
package com.selsavel.ddsq.ui.view

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.azhon.appupdate.manager.DownloadManager
import com.selsavel.common.helper.BottomNavigationViewHelper
import com.selsavel.common.widget.dialog.LoadingDialog
import com.selsavel.ddsq.R
import com.selsavel.ddsq.ad.show.VideoAdHelper
import com.selsavel.ddsq.base.BaseActivity
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.ActivityMainBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.NumberHelper
import com.selsavel.ddsq.helper.PermissionHelper
import com.selsavel.ddsq.ui.model.InjectorProvider
import com.selsavel.ddsq.ui.model.MainViewModel
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.task.TaskDialogFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.toast.ToastHelper

class MainActivity : BaseActivity() {

    private var _binding: ActivityMainBinding? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    /**
     * Created on first access, using a factory looked up by the ViewModel's canonical class name.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(MainViewModel::class.java.canonicalName!!)
        )[MainViewModel::class.java]
    }

    /**
     * Set to null by dismissDialog, so showLoading fetches a new instance each time it runs.
     */
    private var mLoadingDialog: LoadingDialog? = null //转圈圈Dialog

    private var backPressTime: Long = 0 //再次按返回退出
    /**
     * Stops a second ad from starting while one is in progress; both ad callbacks reset it.
     */
    private var isLoadVideoAd: Boolean = false //是否正在加载广告

    private var type = -1//广告类型
    /**
     * Written by the ad-task event before getWatchAdType is called; the permission callbacks later
     * pass it to loadAndShowAd.
     */
    var taskId = ""//广告任务id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getInstance()
        }
    }

    /**
     * Wires the bottom navigation to the nav host, then requests update info, whose result arrives
     * in initGetUpdateInfoLiveData.
     */
    override fun setupViews() {
        BottomNavigationViewHelper.initDefaultSetting(mBinding.mainBottomNv)

        val navController = findNavController(R.id.main_nav_host_fragment)
        mBinding.mainBottomNv.setupWithNavController(navController)

        // 获取升级信息
        mViewModel.getUpdateInfo()

    }

    /**
     * Each init method checks hasObservers first, so calling this again does not register
     * duplicate observers.
     */
    override fun createObserver() {
        initUserSignLiveData()
        initVideoTaskLiveData()
        initGetUpdateInfoLiveData()
        initGetWatchAdTypeLiveData()
    }


    /***
     * 获取广告类型
     */
    private fun initGetWatchAdTypeLiveData() {
        //获取广告类型结果
        if (!mViewModel.getWatchAdTypeLiveData.hasObservers()) {
            mViewModel.getWatchAdTypeLiveData.observe(this) {
                // A null value from getOrNull is treated as a network error, while a present but
                // failed response shows the server message; both close the loading dialog.
                val response = it.getOrNull()
                if (response == null) {
                    dismissDialog()
                    showWarnToast(R.string.net_error)//网络错误
                    return@observe
                }
                if (response.isFailure) {
                    dismissDialog()
                    showWarnToast(response.msg)
                    return@observe
                }

                val type = response.data
                // Converts the server's string to an int, for example "3" gives 3, while null or
                // "abc" gives 0.
                val adType = if (type != null && StringHelper.isIntNumber(type)) {
                    type.toInt()
                } else {
                    0 //非数字时为0
                }

                //请求广告权限
                PermissionHelper.request(
                    this,
                    mViewModel.getAdPermission(),
                    object : PermissionHelper.OnPermissionListener {
                        // All three permission outcomes continue to the ad, so a denied permission
                        // does not stop the task.
                        override fun onGetSuccess() {
                            loadAndShowAd(taskId, adType)
                        }

                        override fun onGetFail() {
                            loadAndShowAd(taskId, adType)
                        }

                        override fun onPartSuccess() {
                            loadAndShowAd(taskId, adType)
                        }
                    })
            }
        }
    }

    /***
     * 获取升级信息结果
     */
    private fun initGetUpdateInfoLiveData() {
        //获取升级信息结果
        if (!mViewModel.getUpdateInfoLiveData.hasObservers()) {
            mViewModel.getUpdateInfoLiveData.observe(this) {
                val response = it.getOrNull()
                // Update problems are ignored silently, with no toast or dialog.
                if (response == null || response.isFailure) return@observe
                val data = response.data ?: return@observe

                initShowUpdateDialog(data)
            }
        }
    }

    /**
     * 显示升级Dialog
     */
    private fun initShowUpdateDialog(updateInfo: ModelResponse.UpdateInfo) {
        //比较版本号
        val versionCode = AppHelper.getVersionCode()
        // Only a strictly higher server versionCode continues, so an equal version shows nothing.
        if (updateInfo.versionCode <= versionCode) return

        // Picks a download URL per device brand, with Huawei and Honor sharing the huawei field.
        var apkUrl = if (BrandHelper.isBrandHuawei() || BrandHelper.isBrandHonor()) {
            updateInfo.huawei
        } else if (BrandHelper.isBrandXiaoMi()) {
            updateInfo.xiaomi
        } else if (BrandHelper.isBrandOppo()) {
            updateInfo.oppo
        } else if (BrandHelper.isBrandVivo()) {
            updateInfo.vivo
        } else {
            updateInfo.other
        }

        // Falls back to the generic URL when the brand-specific one is empty.
        if (StringHelper.isEmpty(apkUrl)) {
            apkUrl = updateInfo.other
        }

        // Turns literal backslash-n pairs in the server text into real line breaks for the dialog.
        val description = updateInfo.content.replace("\\n", "\n")

        // The saved file is named app name, underscore, versionName and ".apk", and the upgrade is
        // forced only when upgrades equals 1.
        DownloadManager
            .Builder(this)
            .apkUrl(apkUrl)//下载地址
            .apkName("${AppHelper.getString(R.string.app_name)}_${updateInfo.versionName}.apk")//下载到本地后的 APK 名称
            .smallIcon(R.mipmap.icon_logo)//APP 应用图标
            .showNewerToast(true)//是否显示最新版本 Toast 提示
            .apkVersionCode(updateInfo.versionCode)//最新版本的版本号
            .apkVersionName(updateInfo.versionName)//最新版本的版本名
            .apkSize(updateInfo.size)//最新版本的大小
            .apkDescription(description)//最新版本的更新描述
            .enableLog(true)//是否显示 log 日志
            .jumpInstallPage(true)//是否跳转到安装页面
            .dialogButtonColor(AppHelper.getColors(R.color.textColorRed))
            .dialogProgressBarColor(AppHelper.getColors(R.color.textColorRed))
            .dialogButtonTextColor(Color.WHITE)
            .showNotification(true)
            .showBgdToast(false)
            .forcedUpgrade(updateInfo.upgrades == 1)
            .build()
            .download()
    }

    /***
     * 接收事件
     */
    override fun eventMessageOk(message: EventMessage) {
        // Event types other than these two are ignored.
        when (message.type) {
            "APP_LOGOUT" -> {//退出登录
                startActivity(LoginActivity::class.java)
            }
            "SHOW_TASK_VIDEO_AD" -> {//广告任务
                message.apply {
                    // Missing keys give an empty taskId and a type of -1.
                    taskId = bundleMsg.getString("taskId", "")
                    this@MainActivity.type = bundleMsg.getInt("type", -1)
                }
                // This spinner stays up until the ad-type request fails, the ad fails or is closed
                // without success, or the video-task result arrives.
                showLoading("加载中...")
                mViewModel.getWatchAdType()
            }
        }
    }


    /***
     * 看视频广告完成任务
     */
    private fun initVideoTaskLiveData() {
        //看视频任务结果
        if (!mViewModel.videoTaskLiveData.hasObservers()) {
            mViewModel.videoTaskLiveData.observe(this) {
                // Dismissing first ensures every outcome below clears the spinner.
                dismissDialog()

                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)//网络错误
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }

                // A successful response with null data shows no dialog and logs nothing.
                response.data?.apply {
                    TaskDialogFragment.newInstance(this)
                        .apply {
                            showNow(supportFragmentManager, "TaskDialogFragment")
                            setOnItemClickListener(object : TaskDialogFragment.OnItemClickListener {
                                // Closing the task dialog posts "REFRESH_TASK_LIST" so task lists
                                // can reload.
                                override fun setOnDismissClick() {
                                    //刷新任务
                                    EventBusHelper.postOk("REFRESH_TASK_LIST")
                                }
                            })
                        }

                    LoggerHelper.getLogger("task").d(response.msg)
                }
            }
        }
    }

    /***
     * 签到每日签到
     */
    private fun initUserSignLiveData() {
        //签到结果
        if (!mViewModel.userSignLiveData.hasObservers()) {
            // Same null and failure handling as the other observers; success shows a toast and
            // posts "REFRESH_SIGN_LIST".
            mViewModel.userSignLiveData.observe(this) {
                dismissDialog()

                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)//网络错误
                    return@observe
                }
                if (response.isFailure) {
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast("签到成功")
                LoggerHelper.getLogger("task").d("签到成功")
                EventBusHelper.postOk("REFRESH_SIGN_LIST")
            }
        }
    }


    /***
     * 看视频广告
     * @param adTaskId 任务id
     * @param adType 广告类型
     */
    private fun loadAndShowAd(adTaskId: String, adType: Int) {
        // A call made while an ad is in progress returns at once without showing anything.
        if (isLoadVideoAd) return
        isLoadVideoAd = true

        VideoAdHelper.showVideoAd(this, adType, object : VideoAdHelper.OnVideoAdListener {
            override fun setOnAdClose(isSuccess: Boolean, price: Double, type: Int) {
                isLoadVideoAd = false
                if (isSuccess) {
                    // Reports the type given by the ad callback, not the stored field, with the
                    // price passed through formatNumber with 4.
                    mViewModel.videoTask(adTaskId.toInt(), type, NumberHelper.formatNumber(price, 4))
                } else {
                    // On an unsuccessful close the spinner is removed here, because no video-task
                    // request follows.
                    showWarnToast("观看失败，请稍后重试或联系客服")
                    dismissDialog()
                }
            }

            override fun setOnAdError() {
                isLoadVideoAd = false
                showWarnToast("观看失败，请稍后重试或联系客服")
                dismissDialog()
            }
        })
    }


    /***
     * 加载转圈圈
     */
    private fun showLoading(content: String) {
        // Closes any existing dialog before creating a new one, so only one spinner is ever shown.
        dismissDialog()
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getInstance()
        }
        mLoadingDialog!!.showDialog(this, content)
    }

    private fun dismissDialog() {
        //取消加载
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismissDialog()
            // Clearing the reference makes later dismiss calls do nothing until showLoading runs
            // again.
            mLoadingDialog = null
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Pending fragment back-stack entries are popped one per press before the exit logic is
        // reached.
        if (supportFragmentManager.backStackEntryCount > 0) {
            // 如果Fragment回退栈中还有Fragment，手动弹出栈顶的Fragment
            supportFragmentManager.popBackStack()
        } else {
            //处理返回键
            processBackPressed()
        }
    }

    /***
     * 处理返回键
     */
    private fun processBackPressed() {
        val backPressTimeNow = System.currentTimeMillis()
        // For example, a press at 0 ms shows the toast, and a press at 1500 ms exits. A press at
        // 2500 ms would instead show the toast again and restart the window.
        if ((backPressTimeNow - backPressTime) > 2000) {
            ToastHelper.showSuccessToast(String.format(AppHelper.getString(R.string.press_again_to_exit), AppHelper.getString(R.string.app_name)))
            backPressTime = backPressTimeNow
        } else {
            // Leaves the app through ActivityCollector rather than only finishing this activity.
            ActivityCollector.appExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding means mBinding must not be used after this point.
        _binding = null
    }
}
