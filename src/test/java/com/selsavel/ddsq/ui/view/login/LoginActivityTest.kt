/*
 * Drives LoginActivity under Robolectric against AppHarness.server. It covers the privacy-consent
 * gate, phone-number checks and the send-code countdown, login by phone and code, carrier one-tap
 * login through the SDK's LoginPage, WeChat login through WXEntryActivity, the agreement links and
 * pressing back twice to exit. Every test gets a new activity from setUp and closes it in
 * tearDown. loggedIn treats a login as done once the screen is finishing and appViewModel holds a
 * user.
 */
package com.selsavel.ddsq.ui.view.login

import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.mob.secverify.ui.component.LoginPage
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.ui.view.mine.app
import com.selsavel.ddsq.ui.view.mine.started
import com.selsavel.ddsq.ui.view.mine.tap
import com.selsavel.ddsq.ui.view.mine.toast
import com.selsavel.ddsq.ui.view.mine.type
import com.selsavel.ddsq.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Lazy, so the controller is built inside the test's Robolectric environment; setUp and
     * tearDown use the same controller.
     */
    private val screen by lazy { Robolectric.buildActivity(LoginActivity::class.java) }
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        AppHarness.server
        login = screen.setup().get()
        AppHarness.idleFor(100)
    }

    /** Closed, so it hears no later test's events. */
    @After
    fun tearDown() = screen.close()

    /**
     * The phone field is found as the first child of the view group that holds the inputClear
     * button.
     */
    private val phone get() = (login.findViewById<View>(R.id.inputClear).parent as ViewGroup).getChildAt(0) as EditText

    /**
     * Throws if the screen finishes while appViewModel holds no user.
     */
    private fun loggedIn() = AppHarness.waitUntil { login.isFinishing }.let { appViewModel.userInfo.value!! }

    @Test
    fun aCodeIsSentOnlyToAWellFormedPhoneAndTheButtonCountsDown() {
        val send = login.findViewById<TextView>(R.id.loginGetVerCode)
        // Every action on this screen is refused until the policy box is checked.
        send.performClick()
        assertEquals("请阅读并同意隐私协议", toast())
        login.tap(R.id.policyCheckBtn)
        // An empty number, ten digits, and eleven digits in an unaccepted form each get their own
        // message.
        for ((number, message) in listOf("" to "手机号不能为空", "1391234567" to "请检查手机号",
            "12345678901" to "请输入正确手机号")) {
            phone.setText(number)
            send.performClick()
            assertEquals(message, toast())
        }
        // A number written with spaces is accepted and a code is sent.
        phone.setText("139 1234 5678")
        send.performClick()
        AppHarness.idleFor(100)
        // 100 ms after sending, the button shows 59 seconds left and is disabled; after 60 s of
        // idle it reads 发送验证码 again and is enabled.
        assertEquals("59秒后重试", send.text.toString())
        assertFalse(send.isEnabled)
        AppHarness.idleFor(60000)
        assertEquals("发送验证码", send.text.toString())
        assertTrue(send.isEnabled)
        login.tap(R.id.inputClear)
        assertEquals("", phone.text.toString())
    }

    @Test
    fun aPhoneAndCodeLogIn() {
        phone.setText("13955550001")
        login.type(R.id.et_code, "2468")
        login.tap("登录")
        assertEquals("请阅读并同意隐私协议", toast())
        login.tap(R.id.policyCheckBtn)
        login.tap("登录")
        assertEquals("13955550001", loggedIn().phone)
    }

    @Test
    fun oneTapLoginThroughTheCarrierPage() {
        val entry = login.findViewById<View>(R.id.phoneLoginGroup)
        assertEquals(View.VISIBLE, entry.visibility)
        entry.performClick()
        assertEquals("请阅读并同意隐私协议", toast())
        assertNull(started())
        login.tap(R.id.policyCheckBtn)
        entry.performClick()
        AppHarness.idleFor(100)
        // Builds the carrier LoginPage from the intent that the one-tap entry started.
        val page = Robolectric.buildActivity(LoginPage::class.java, started()).setup().get()
        page.tap(R.id.bt_login)
        assertEquals("请阅读并同意隐私协议", toast())
        // The page's privacy link goes to LoginActivity, which opens the agreement.
        val links = page.findViewById<TextView>(R.id.tv_agreement)
        (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[1].onClick(links) }
        AppHarness.idleFor(100)
        // The second clickable span (index 1) in the page's agreement text is the privacy link,
        // and it starts a screen whose "bundle" extra has type "ysxy".
        assertEquals("ysxy", started()!!.getBundleExtra("bundle")!!.getString("type"))
        // The page has its own consent box, which must be checked before bt_login goes ahead.
        page.tap(R.id.login_check_iv)
        page.tap(R.id.bt_login)
        // The server gives the carrier login a number that starts with 139.
        assertTrue(loggedIn().phone.startsWith("139"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun weChatLoginTakesTheCodeWeChatAnswersWith() {
        login.tap(R.id.loginWeChat)
        assertEquals("请阅读并同意隐私协议", toast())
        login.tap(R.id.policyCheckBtn)
        login.tap(R.id.loginWeChat)
        // WeChat answers the app's WXEntryActivity with the granted code.
        val answer = Bundle()
        // The SDK's response object writes its code and state fields into the bundle as the SDK
        // expects to read them.
        SendAuth.Resp().apply { code = "wx-code-7"; state = "wechat_sdk_febore" }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // MMessageActV2.send starts the target activity. Under Robolectric that start is only
        // recorded, so started() on the next line returns it.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = answer
        })
        Robolectric.buildActivity(WXEntryActivity::class.java, started()).setup()
        // The server turns the WeChat code into a user whose nickname starts with 微信用户.
        assertTrue(loggedIn().nickname.startsWith("微信用户"))
    }

    @Test
    fun agreementLinksAndDoubleBackToExit() {
        // The user-agreement link starts the same agreement screen, with type "yhxy" instead of
        // "ysxy".
        login.tap("《用户协议》")
        assertEquals("yhxy", started()!!.getBundleExtra("bundle")!!.getString("type"))
        // The first back press only shows the 再按一次退出 toast; the second one finishes the activity.
        login.onBackPressed()
        assertTrue(toast()!!.startsWith("再按一次退出"))
        assertFalse(login.isFinishing)
        login.onBackPressed()
        assertTrue(login.isFinishing)
    }
}
