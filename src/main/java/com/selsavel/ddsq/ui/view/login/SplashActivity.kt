/*
 * Runs the app's launch screen. On first open it shows an agreement dialog and ends the process if
 * it is declined. Otherwise, or once it is accepted, it requests ad info and user info, stores the
 * OAID, and shows a splash ad after 1000 ms. Every move to MainActivity goes through message 1 on
 * jumpHandler: it is posted as a 7000 ms fallback, re-posted 1000 ms after an ad error, or sent at
 * once when the ad closes. Observers cache the fetched user and ad info, and onDestroy drops any
 * pending message.
 */
package com.selsavel.ddsq.ui.view.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selsavel.ddsq.MyApplication
import com.selsavel.ddsq.R
import com.selsavel.ddsq.ad.show.SplashAdHelper
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseActivity
import com.selsavel.ddsq.databinding.ActivitySplashBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.model.InjectorProvider
import com.selsavel.ddsq.ui.model.login.LoginViewModel
import com.selsavel.ddsq.ui.view.MainActivity
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.toast.ToastHelper
import com.mob.MobSDK
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * @desc 闪屏页Activity
 */
class SplashActivity: BaseActivity() {

    private var _binding: ActivitySplashBinding? = null
    /**
     * Non-null only between onCreate and onDestroy; reading it outside that span throws.
     */
    private val mBinding get() = _binding!!

    private val mViewModel by lazy {
        ViewModelProvider(this, InjectorProvider.getFactory(
            LoginViewModel::class.java.canonicalName!!)).get(LoginViewModel::class.java)
    }

    private var backPressTime: Long = 0 //双击返回退出程序的时间参数
    private var openTime = 0L
    /**
     * Deadline for the fallback jump when the ad reports neither an error nor a close.
     */
    private val maxShowTime = 7000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        if (CacheHelper.getIsFirstOpen()) {
            val dialog = AgreementDialog()
            dialog.showNow(supportFragmentManager, "AgreementDialog")
            dialog.setOnItemClickListener(object : AgreementDialog.OnItemClickListener{
                override fun setExitAppClick() {
                    exitProcess(0)
                }

                override fun setNextAppClick() {
                    // The other SDKs are started here only after acceptance; on later launches
                    // this branch does not run.
                    MyApplication.instance.initOtherSdk()
                    jumpHandler.sendEmptyMessageDelayed(1, maxShowTime)
                    initShowSplash()
                }

            })

        }else{
            // Fallback: if the ad never reports back, message 1 leaves the splash after 7000 ms.
            // Accepting the agreement above schedules it too.
            jumpHandler.sendEmptyMessageDelayed(1, maxShowTime)
            initShowSplash()
        }
    }


    private fun initShowSplash() {
        // 请求api设置的启动页
        mViewModel.getAdInfo()

        // 获取OAID
        MobSDK.submitPolicyGrantResult(true)
        UMConfigure.getOaid(this) { oaid: String? ->
            CacheHelper.setOAID(oaid)
        }

        // User info is refreshed only when appViewModel already holds a user; the result reaches
        // the observer set in createObserver.
        if(appViewModel.userInfo.value != null){
            mViewModel.getUserInfo()
        }

        openTime = System.currentTimeMillis()
        /** 延时1000毫秒之后再展示开屏广告 */
        lifecycleScope.launch {
            // The delay runs in lifecycleScope, so the ad is not shown if the activity is
            // destroyed within the 1000 ms.
            delay(1000)
            runOnUiThread {
                showSplashAd()
            }
        }
    }

    private fun showSplashAd() {
        SplashAdHelper.loadAndShowAd(this, mBinding.splashAdContainer,
            object : SplashAdHelper.OnSplashAdListener {
                override fun onAdShowError() {
                    jumpHandler.removeMessages(1)
                    // Clearing every pending message also cancels the 7000 ms fallback, so the
                    // jump happens 1000 ms after the error instead.
                    jumpHandler.removeCallbacksAndMessages(null)
                    jumpHandler.sendEmptyMessageDelayed(1, 1000)
                }

                override fun onAdClose(type: Int, ecpm: Double) {
                    jumpHandler.removeMessages(1)
                    // Closing the ad replaces any pending delayed jump with an immediate one.
                    jumpHandler.removeCallbacksAndMessages(null)
                    jumpHandler.sendEmptyMessage(1)
                }

            })

    }

    /**
     * Bound to the main looper, so navigation runs on the UI thread; only what == 1 is acted on.
     */
    private val jumpHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    //跳转到主页面
                    removeMessages(1)
                    // Drops any other queued jump so MainActivity is started once even if several
                    // message 1s were pending.
                    removeCallbacksAndMessages(null)
                    startActivity(MainActivity::class.java)
                    finish()
                }
            }
        }
    }

    override fun createObserver() {
        // 获取个人用户信息回调
        if(!mViewModel.getUserInfoLiveData.hasObservers()){
            mViewModel.getUserInfoLiveData.observe(this) { resultState ->
                val response = resultState.getOrNull()
                // A null result or a failed response clears the cached user; a success with null
                // data leaves the cache as it was.
                if (response != null && !response.isFailure()) {
                    response.data?.let {
                        CacheHelper.saveUser(it)
                    }
                } else {
                    // 个人用户信息接口返回失败，清除所有用户信息缓存
                    CacheHelper.clearUser()
                }
            }
        }

        // 获取Splash 广告页回调
        if(!mViewModel.getAdInfoLiveData.hasObservers()){
            mViewModel.getAdInfoLiveData.observe(this) { resultState ->
                val response = resultState.getOrNull()
                // Unlike user info, a failed ad-info request leaves the cached ad info untouched.
                if (response != null && !response.isFailure()) {
                    response.data?.let {
                        CacheHelper.saveAdInfo(it)
                    }
                }
            }
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Fragments on the back stack are popped first; the exit window starts only when none
        // remain.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }

    /**
     * 双击返回退出程序
     */
    private fun processBackPressed() {
        val backSecondTime = System.currentTimeMillis()
        // Presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms only toast again and
        // restart the window; the first press after launch always toasts because backPressTime
        // starts at 0.
        if (backSecondTime - backPressTime > 2000) {
            val string = String.format(AppHelper.getString(R.string.press_again_to_exit), AppHelper.getString(R.string.app_name))
            ToastHelper.showSuccessToast(string)
            backPressTime = backSecondTime
        } else {
            ActivityCollector.appExit() //关闭所有活动页面，关闭程序
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending jumps keeps a destroyed activity from starting MainActivity later.
        jumpHandler.removeMessages(1)
        jumpHandler.removeCallbacksAndMessages(null)
        _binding = null
    }
}
