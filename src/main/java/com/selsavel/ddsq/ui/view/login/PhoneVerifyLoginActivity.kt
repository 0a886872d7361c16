/*
 * Fills the SecVerify one-tap page with layout_fast_login and wires its controls. A checkbox gates
 * both login and WeChat, the agreement titles become links, and the code-login link closes the
 * page.
 */
package com.selsavel.ddsq.ui.view.login

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.mob.secverify.ui.component.LoginAdapter
import com.selsavel.ddsq.R
import com.selsavel.ddsq.databinding.LayoutFastLoginBinding
import com.selsavel.ddsq.helper.wechat.WeChatHelper
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.toast.ToastHelper

/**
 * 本机号码一键登录页 (layout_fast_login), drawn inside the page SecVerify opens. Login and WeChat
 * need the agreement checked; the agreement links are posted as AGREEMENT_TYPE for LoginActivity
 * to open; "验证码" closes the page back to the code login.
 */
class PhoneVerifyLoginActivity : LoginAdapter() {

    /**
     * Starts false for each instance; nothing here ties it to LoginViewModel.loginCheck.
     */
    private var isCheck = false

    override fun onCreate() {
        // activity, container, securityPhone and operatorName come from LoginAdapter, and the
        // layout is attached to container at once.
        val binding = LayoutFastLoginBinding.inflate(activity.layoutInflater, container, true)
        binding.tvPhone.text = securityPhone
        binding.tvPhoneType.text = "${operatorName}提供认证服务"
        binding.loginCheckIv.setOnClickListener {
            isCheck = !isCheck
            binding.loginCheckIv.setImageResource(if (isCheck) R.mipmap.icon_login_check else R.mipmap.icon_login_un_check)
        }
        binding.btLogin.setOnClickListener {
            if (isCheck) login() else ToastHelper.showWarnToast("请阅读并同意隐私协议")
        }
        binding.loginWeChat.setOnClickListener {
            if (isCheck) {
                WeChatHelper.login()
                // The page closes as soon as the WeChat login starts, not when it finishes.
                activity.finish()
            } else {
                ToastHelper.showWarnToast("请阅读并同意隐私协议")
            }
        }
        binding.loginCode.setOnClickListener { activity.finish() }
        // 《用户协议》 opens "yhxy", 《隐私政策》 "ysxy"
        val text = SpannableString(binding.tvAgreement.text)
        for ((word, type) in listOf("《用户协议》" to "yhxy", "《隐私政策》" to "ysxy")) {
            // Both titles must appear in tvAgreement's text, because indexOf gives -1 otherwise
            // and setSpan rejects that range. Only the first match of each title becomes a link.
            val start = text.indexOf(word)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = EventBusHelper.postStringOk("AGREEMENT_TYPE", type)
            }, start, start + word.length, 0)
        }
        binding.tvAgreement.text = text
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }
}
