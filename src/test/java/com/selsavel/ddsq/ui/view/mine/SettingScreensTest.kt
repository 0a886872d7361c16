/*
 * Tests the settings screens: the settings home, about, logout, account destroy, feedback, the
 * withdrawal account and addresses. Each is opened as a ContainerActivity through MineTestKit
 * after loginUser gives the test its own phone number. When a screen starts another one, the test
 * reads that intent with started() and, where the new screen matters, runs it with open(intent),
 * so a flow can cross several activities. Results are checked in the app's cached state
 * (appViewModel, CacheHelper) and also on the server through repo.
 */
package com.selsavel.ddsq.ui.view.mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.view.MainActivity
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.mine.setting.AboutUsFragment
import com.selsavel.ddsq.ui.view.mine.setting.AddressHomeFragment
import com.selsavel.ddsq.ui.view.mine.setting.DestroyHintFragment
import com.selsavel.ddsq.ui.view.mine.setting.FeedbackFragment
import com.selsavel.ddsq.ui.view.mine.setting.SafetyFragment
import com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment
import com.selsavel.ddsq.ui.view.mine.setting.UpdateAliPayFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    @Before
    fun setUp() {
        // Touching AppHarness.server starts the server before any test logs in.
        AppHarness.server
    }

    @Test
    fun settingsOpenTheirScreensClearTheCacheAndCheckForUpdates() {
        loginUser("13955550041")
        val settings = open(SettingHomeFragment::class.java)
        assertTrue(settings.shows("V1.0.0"))
        settings.tap("检查更新")
        waitToast("已经是最新版本啦...")
        settings.tap("清除缓存")
        // After clearing, the cache-size row reads 0MB.
        assertTrue(settings.shows("0MB"))
        for ((row, screen) in listOf("账号与安全" to SafetyFragment::class.java, "提现账号" to UpdateAliPayFragment::class.java,
            "收货地址" to AddressHomeFragment::class.java, "意见反馈" to FeedbackFragment::class.java,
            "关于我们" to AboutUsFragment::class.java)) {
            settings.tap(row)
            // started() takes each row's launch off the queue, so every check sees the screen
            // started by the row just tapped.
            assertEquals(screen.canonicalName, started()!!.fragment)
        }
        val about = open(AboutUsFragment::class.java)
        assertTrue(about.shows("版本号:1.0.0"))
        about.tap("隐私政策")
        assertEquals("ysxy", started()!!.pageType)
    }

    @Test
    fun logoutClearsTheUserAndSearchesAndReturnsToLogin() {
        loginUser("13955550042")
        CacheHelper.addHistorySearch("耳机")
        // Launching MainActivity may queue activity starts of its own; the loop drains them all so
        // started() later returns only the logout's launch.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        while (started() != null) continue
        val settings = open(SettingHomeFragment::class.java)
        settings.tap("退出登录")
        AppHarness.idleFor(300)
        assertNull(appViewModel.userInfo.value)
        assertNull(CacheHelper.user)
        // Logout also clears the search history added above.
        assertTrue(CacheHelper.historySearch.isEmpty())
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
        // Logged out, the same button logs in.
        settings.tap("退出登录")
        assertEquals(LoginActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun destroyingTheAccountDeletesItAndLogsOut() {
        val user = loginUser("13966660001")
        val safety = open(SafetyFragment::class.java)
        // The phone number is masked as its first three digits, four asterisks and its last four,
        // separated by spaces.
        assertTrue(safety.shows("139 **** 0001"))
        safety.tap("注销账号")
        // Checks that the started intent is for DestroyHintFragment before opening it.
        val hint = open(started()!!.also { assertEquals(DestroyHintFragment::class.java.canonicalName, it.fragment) })
        hint.tap("确认注销")
        waitToast("账号已注销")
        AppHarness.idleFor(100)
        assertNull(appViewModel.userInfo.value)
        // Destroying the account finishes both the hint screen and the safety screen underneath
        // it.
        assertTrue(hint.isFinishing && safety.isFinishing)
        // The same phone now signs up as a new user.
        assertNotEquals(user.uid, loginUser("13966660001").uid)
    }

    @Test
    fun feedbackNeedsATextAndThanksForIt() {
        loginUser("13955550043")
        val feedback = open(FeedbackFragment::class.java)
        feedback.tap("提交")
        AppHarness.idleFor(500)
        // Submitting with no text shows no toast at all this test.
        assertEquals(0, ShadowToast.shownToastCount())
        feedback.type(R.id.editText, "希望多上一些家居好物")
        feedback.tap("提交")
        waitToast("提交成功，感谢您的支持")
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun theAlipayAccountNeedsBothFields() {
        loginUser("13955550044")
        val alipay = open(UpdateAliPayFragment::class.java)
        assertTrue(alipay.shows("绑定支付宝"))
        alipay.tap("保存")
        alipay.type(R.id.editTextName, "张三")
        alipay.tap("保存")
        AppHarness.idleFor(500)
        // With only the name filled in, saving does nothing and no toast shows.
        assertEquals(0, ShadowToast.shownToastCount())
        alipay.type(R.id.editTextAccount, "zhangsan@example.com")
        alipay.tap("保存")
        waitToast("保存成功")
        assertTrue(alipay.isFinishing)
        // The name is read from appViewModel and the account from the server, so both sides are
        // checked to be updated.
        assertEquals("张三", appViewModel.userInfo.value!!.alipayName)
        assertEquals("zhangsan@example.com", runBlocking { repo.getUserInfo().data.alipayPhone })
        // Once an account exists, the reopened screen's title reads 修改支付宝 instead of 绑定支付宝.
        assertTrue(open(UpdateAliPayFragment::class.java).shows("修改支付宝"))
    }

    @Test
    fun addressesAreAddedEditedAndDeleted() {
        loginUser("13955550045")
        val home = open(AddressHomeFragment::class.java)
        home.tap("新增收货地址")
        val add = open(started()!!)
        // A field value of 0 marks the region step, which has no text field; name and phone are
        // typed in only after their own message shows.
        for ((field, message) in listOf(R.id.etName to "请填写收货人姓名", R.id.etPhone to "请填写收货人手机号", 0 to "请填写收货人省市区")) {
            add.tap("保存")
            assertEquals(message, toast())
            if (field != 0) add.type(field, if (field == R.id.etName) "李四" else "13955550045")
        }
        // The province field opens an AlertDialog picker, and its positive button accepts the
        // preselected region.
        add.tap(R.id.tvProvince)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.idleFor(100)
        add.tap("保存")
        assertEquals("请填写收货人详细地址", toast())
        add.type(R.id.etAddress, "人民路1号")
        // btnSwitch marks the address as default; item_status on the list row shows this later.
        add.tap(R.id.btnSwitch)
        add.tap("保存")
        waitToast("添加成功")
        AppHarness.waitUntil { home.shows("人民路1号") }
        // findViewById returns the first item_status in the list, which belongs to the only
        // address.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.item_status).visibility)
        home.tap(R.id.item_edit)
        val edit = open(started()!!)
        assertTrue(edit.shows("修改地址"))
        edit.type(R.id.etAddress, "人民路2号")
        edit.tap("保存")
        waitToast("更新成功")
        AppHarness.waitUntil { home.shows("人民路2号") }
        // Opened to choose the order's address, a tap chooses it.
        open(AddressHomeFragment::class.java, Bundle().apply { putString("type", "payOrder") }).apply {
            // With type "payOrder", tapping an address picks it and finishes the screen instead of
            // editing it.
            AppHarness.waitUntil { shows("人民路2号") }
            tap("人民路2号")
            assertTrue(isFinishing)
        }
        // On the normal address list, tapping the row asks to delete it in a MaterialDialog, and
        // the positive button confirms.
        home.tap("人民路2号")
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitToast("删除成功")
        AppHarness.waitUntil { !home.shows("人民路2号") }
        // Deleting the last address leaves the list screen open.
        assertFalse(home.isFinishing)
    }
}
