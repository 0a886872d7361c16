/*
 * Runs the login screen, which offers three ways in: SMS code, one-tap carrier number verification
 * through SecVerify, and WeChat. setupViews registers the SMS event handler, starts SecVerify
 * pre-verification and binds ProxyClick and the view model to the layout. Each ProxyClick action
 * first checks the view model's loginCheck flag before it asks a service or the view model to log
 * in. The results arrive on three LiveData streams that all go through initLoginData, which caches
 * the user, posts REFRESH_LOGIN and finishes. The countdown on the code button keeps its seconds
 * in the view model and moves forward one main-thread handler message at a time.
 */
package com.selsavel.ddsq.ui.view.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseActivity
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.entity.WechatUserInfo
import com.selsavel.ddsq.databinding.ActivityLoginBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.helper.wechat.WeChatHelper
import com.selsavel.ddsq.ui.model.InjectorProvider
import com.selsavel.ddsq.ui.model.login.LoginViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.toast.ToastHelper
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult

class LoginActivity : BaseActivity() {

    /**
     * Set in onCreate and cleared in onDestroy; mBinding throws outside that window, so the
     * handler below tests _binding itself instead.
     */
    private var _binding: ActivityLoginBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Time in epoch millis of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private var backPressTime: Long = 0

    /**
     * Runs on the main looper so handleMessage may touch views; what 1 is one countdown tick and
     * what 2 finishes the page.
     */
    private val loginHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                //2.倒计时方法，用handler发送消息使按钮文本不断更新倒计时
                removeMessages(1)
                removeMessages(2)
                // Clearing every pending message leaves at most the single tick sent below, so
                // repeated code replies restart the chain instead of stacking faster ticks.
                removeCallbacksAndMessages(null)
                // 页面已销毁时不再更新按钮
                if (_binding != null) {
                    // Clamps the count to 0..60 before the decrement; from 60 the first tick shows
                    // 59, and the tick that reaches 0 resets and re-enables the button, while a
                    // stored 0 goes to -1 and resets at once.
                    if (mViewModel.currentDownTime > 60) {
                        mViewModel.currentDownTime = 60
                    }
                    if (mViewModel.currentDownTime < 0) {
                        mViewModel.currentDownTime = 0
                    }
                    mViewModel.currentDownTime--
                    if (mViewModel.currentDownTime > 0) {//3.60秒循环刷新
                        mBinding.loginGetVerCode.text = mViewModel.currentDownTime.toString() + "秒后重试"
                        mBinding.loginGetVerCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.textColorGray))
                        mBinding.loginGetVerCode.isEnabled = false
                        // The chain stops once the count reaches 0 or the binding is gone, because
                        // no further tick is queued then.
                        sendEmptyMessageDelayed(1, 1000)
                    } else {//60秒后改回“发送验证码”
                        // Reset so the next code request starts from the full 60 seconds.
                        mViewModel.currentDownTime = 60
                        mBinding.loginGetVerCode.text = "发送验证码"
                        mBinding.loginGetVerCode.setTextColor(ContextCompat.getColor(this@LoginActivity, R.color.textColorRedTheme))
                        mBinding.loginGetVerCode.isEnabled = true
                    }
                }
            } else if (msg.what == 2) {//4.结束本页面
                // Pending ticks are dropped first so none run while the activity finishes.
                removeMessages(1)
                removeMessages(2)
                removeCallbacksAndMessages(null)
                finish()
            }
        }
    }

    /** 快速登录是否初始化完成 */
    private var isInitFast = false

    /**
     * Created on first use through the injected factory; ViewModelProvider keeps the instance
     * across configuration changes, so the countdown and loginCheck survive rotation.
     */
    private val mViewModel by lazy {
        //获得ViewModelFactory单例并且创建ViewModel
        ViewModelProvider(this, InjectorProvider.getFactory(LoginViewModel::class.java.canonicalName!!))[LoginViewModel::class.java]
    }

    private val mEventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            // The reply is handled on the UI thread before it reaches the handler or the log.
            runOnUiThread {
                // RESULT_COMPLETE counts as success, and EVENT_GET_VERIFICATION_CODE is the
                // code-request reply that starts the countdown. Any other non-zero result is cast
                // to Throwable.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//请求验证码返回发送成功，开始倒计时
                        loginHandler.sendEmptyMessage(1)
                    }
                } else if (result != 0) {
                    (data as Throwable).printStackTrace()
                }
            }
        }
    }

    /**
     * setupViews and the SecVerify callbacks read mBinding, so they need this inflate to have run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarDarkMode(false)
        _binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {
        // Paired with unregisterEventHandler in onDestroy.
        SMSSDK.registerEventHandler(mEventHandler)//短信sdk
        initPreSecVerify()
        mBinding.click = ProxyClick()
        mBinding.viewModel = mViewModel
    }

    /**
     * 初始化本机号码认证
     * */
    private fun initPreSecVerify() {
        // The outcome decides whether the one-tap group is shown at all; success also closes any
        // open auth page.
        SecVerify.preVerify(object : PreVerifyCallback() {
            override fun onComplete(result: Void?) {
                isInitFast = true
                SecVerify.finishOAuthPage()
                mBinding.phoneLoginGroup.setVisible()
            }

            override fun onFailure(exception: VerifyException?) {
                isInitFast = false
                mBinding.phoneLoginGroup.setGone()
                LoggerHelper.getLogger("login").d(exception?.message.toString())
            }
        })
    }

    /**
     * 本机号码认证
     * */
    private fun initFastLogin() {
        // Silently ignored until pre-verification has succeeded.
        if (isInitFast) {
            MobSDK.submitPolicyGrantResult(true)
            //未授权隐私协议无法调起授权页
            SecVerify.setUiSettings(null)
            SecVerify.setLandUiSettings(null)
            // With auto-finish off, the auth page stays open until the loginPhoneLiveData observer
            // or onFailure calls finishOAuthPage.
            SecVerify.setAdapterClass(PhoneVerifyLoginActivity::class.java)
            SecVerify.autoFinishOAuthPage(false)
            SecVerify.verify(object : GetTokenCallback() {
                override fun onComplete(data: VerifyResult?) {
                    // A null result returns without calling the view model.
                    data ?: return
                    val opToken = data.opToken
                    val token = data.token
                    val operator = data.operator
                    mViewModel.loginPhone(
                        token.toString(), opToken.toString(),
                        operator.toString()
                    )
                }

                override fun onFailure(ex: VerifyException?) {
                    LoggerHelper.getLogger("LoginActivity").d("验证失败:${ex?.message}")
                    LoggerHelper.getLogger("LoginActivity").json(JsonHelper.beanToJson(ex))
                    // After a failure the one-tap group is hidden, so this route cannot be tried
                    // again on this screen.
                    mBinding.phoneLoginGroup.setGone()
                    SecVerify.finishOAuthPage()
                }
            })
        }
    }

    override fun createObserver() {
        initLoginCodeLiveData()
    }

    private fun initLoginCodeLiveData() {
        // The hasObservers guards keep a repeated createObserver from adding a second observer to
        // the same stream.
        if (!mViewModel.loginCodeLiveData.hasObservers()) {
            mViewModel.loginCodeLiveData.observe(this) {
                initLoginData(it)
            }
        }
        if (!mViewModel.loginLiveData.hasObservers()) {
            mViewModel.loginLiveData.observe(this) {
                initLoginData(it)
            }
        }
        if (!mViewModel.loginPhoneLiveData.hasObservers()) {
            mViewModel.loginPhoneLiveData.observe(this) {
                // This route also closes the SecVerify page, since autoFinishOAuthPage was set to
                // false.
                SecVerify.finishOAuthPage()
                initLoginData(it)
            }
        }
    }

    /**
     * Checks in order: a null result is ignored, a failed Result gives the network-error toast, a
     * failed response shows the server message, and missing data returns quietly; only full
     * success saves, broadcasts and finishes.
     */
    private fun initLoginData(result: Result<ApiResponse<ModelResponse.UserInfo>>?) {
        result ?: return
        val apiResponse = result.getOrNull()
        if (apiResponse == null) {
            showWarnToast(R.string.net_error)
            return
        }
        if (apiResponse.isFailure){
            showWarnToast(apiResponse.msg)
            return
        }
        val data = apiResponse.data ?: return
        CacheHelper.saveUser(data)
        // The user is saved before the broadcast, so listeners that react to REFRESH_LOGIN can
        // read it from the cache.
        EventBusHelper.postOk("REFRESH_LOGIN")
        finish()
    }

    override fun eventMessageOk(message: EventMessage) {
        when (message.type) {
            "WECHAT_LOGIN_CODE" -> {//微信返回code
                // The WeChat code and the type string WECHAT_LOGIN_INFO go to
                // WeChatHelper.getOpenId; the branch below handles a bundle that carries a
                // WechatUserInfo.
                WeChatHelper.getOpenId(message.stringMsg,"WECHAT_LOGIN_INFO")
            }
            "WECHAT_LOGIN_INFO" -> {//微信返回用户信息
                val wechatUserInfo = message.bundleMsg.getSerializable("wechatUserInfo")

                // The is-check smart-casts the Serializable; any other payload is ignored.
                if (wechatUserInfo != null && wechatUserInfo is WechatUserInfo) {
                    val openid = wechatUserInfo.openid
                    val nickname = wechatUserInfo.nickname//昵称
                    val headimgurl = wechatUserInfo.headimgurl//头像
                    mViewModel.login(openid!!, nickname!!, headimgurl!!)
                }
            }
            "AGREEMENT_TYPE" ->{
                // Uses the same "type" bundle key as onAgreementClick, with the value taken from
                // the message.
                val type = message.stringMsg
                val b = Bundle()
                b.putString("type", type)
                startContainerActivity(AgreementFragment::class.java.canonicalName,b)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SMSSDK.unregisterEventHandler(mEventHandler)
        // With the binding cleared, a tick that is still queued skips the button updates and
        // queues no further tick.
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment back stack is popped first; the double-press exit applies only when it is
        // empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }

    /**
     * 两次返回间隔不超过2秒则退出应用
     * */
    private fun processBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with backPressTime 0, a press at time T shows the toast and stores T; a press
        // at T+1500 exits the app, while one at T+2500 shows the toast again and stores the new
        // time.
        if (currentTimeMillis - backPressTime > 2000L) {
            // Puts the app name into the press-again string.
            val s = String.format(
                AppHelper.getString(R.string.press_again_to_exit),
                AppHelper.getString(R.string.app_name)
            )
            ToastHelper.showSuccessToast(s)
            backPressTime = currentTimeMillis
        } else {
            ActivityCollector.appExit()
        }
    }

    /**
     * Bound to the layout as mBinding.click, so data binding calls these methods.
     */
    inner class ProxyClick {

        fun onClearPhoneClick() {
            mViewModel.loginPhone.set("")
        }

        fun onPhoneLoginClick() {
            // Every login route is gated by loginCheck, which only onCheckClick toggles.
            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意隐私协议")
                return
            }
            initFastLogin()
        }

        fun onZfbLoginClick() {

        }

        fun onWeChatLoginClick() {
            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意隐私协议")
                return
            }
            WeChatHelper.login()
        }

        fun onSendCodeClick() {
            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意隐私协议")
                return
            }
            //登陆处理
            val phone = mViewModel.loginPhone.get().replace(" ", "").trim()//去掉空格
            if (StringHelper.isEmpty(phone)) {
                showWarnToast("手机号不能为空")
                return
            } else if (phone.length != 11) {
                showWarnToast("请检查手机号")
                return
            }
            if (StringHelper.isPhone(phone)) {
                //5.0.下发验证码，如果发送成功就在返回值的回调中接受验证码
                SMSSDK.getVerificationCode("1835743", "86", phone)
            } else {
                showWarnToast("请输入正确手机号")
            }
        }

        fun onAgreementClick(type:Int) {
            val b = Bundle()
            // Type 1 opens "yhxy" and any other value opens "ysxy".
            if (type == 1) {
               b.putString("type", "yhxy")
            } else {
                b.putString("type", "ysxy")
            }
            startContainerActivity(AgreementFragment::class.java.canonicalName,b)
        }

        fun onCheckClick() {
            // The flag and the checkbox icon change together, so the picture always matches the
            // gate used by the login clicks.
            if (mViewModel.loginCheck) {
                mViewModel.loginCheck =false
                mBinding.policyCheckBtn.setImageResource(R.mipmap.icon_login_un_check)
            } else {
                mViewModel.loginCheck = true
                mBinding.policyCheckBtn.setImageResource(R.mipmap.icon_login_check)
            }
        }

        fun onLoginClick() {

            if (!mViewModel.loginCheck) {
                showWarnToast("请阅读并同意隐私协议")
                return
            }
            // The result comes back through loginCodeLiveData into initLoginData.
            mViewModel.loginCode()
        }
    }
}
