/*
 * Tests the points and withdrawal screens reached from the task tab, using the Kit helpers for
 * set-up, logins, direct API calls, opening screens, tapping text and reading toasts and started
 * intents. Each test first creates its data through API calls. It then opens the screens as
 * activities from the started intents and checks their list row counts, texts and toasts, waiting
 * for loads that finish later. Graphics run in native mode, and AppHarness.shot captures the
 * finished screens.
 */
package com.selsavel.ddsq.task

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.ui.view.MainActivity
import com.selsavel.ddsq.ui.view.mine.coin.CoinHistoryFragment
import com.selsavel.ddsq.ui.view.mine.coin.CoinHomeFragment
import com.selsavel.ddsq.ui.view.mine.coin.WithdrawHomeFragment
import com.selsavel.ddsq.ui.view.mine.coin.WithdrawRecordFragment
import com.selsavel.ddsq.ui.view.mine.setting.UpdateAliPayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoinWithdrawTest {

    @Before
    fun setUp() = Kit.setUp()

    /** A new user with 170 points: today's sign-in and the five videos. */
    private fun earner(): ModelResponse.UserInfo {
        val user = Kit.login()
        // LocalDate.toString gives today's date in yyyy-MM-dd form, the form the sign-in takes.
        Kit.api { userSign(ModelParams.UserSign(LocalDate.now().toString(), 0.0)) }
        repeat(5) { Kit.api<Int> { videoTask(ModelParams.VideoTask(2, 0, 0.01)) } }
        return user
    }

    /**
     * Counts the adapter's items, not the views on screen, so rows scrolled out of view count too.
     */
    private fun rows(screen: android.app.Activity) = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount

    @Test
    fun pointsHistoryAllAndTodayPaged() {
        val user = earner()
        repeat(4) { // each invitee's first sign-in pays the inviter
            Kit.login()
            // The invitee is the user Kit.login just made, and inviteUser names the earner as its
            // inviter.
            Kit.api { inviteUser(ModelParams.InviteUser(user.uid)) }
            Kit.api<Any> { userSign(ModelParams.UserSign(LocalDate.now().toString(), 0.0)) }
        }
        Kit.use(user)
        Kit.api { saveAlipay(ModelParams.AliPayAccount("张三", "13900000000")) }
        repeat(11) { Kit.api<Any> { withdraw(ModelParams.Withdraw(30)) } } // 21 records in all
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNv).selectedItemId = R.id.main_tab2
        Kit.tap({ main.window.decorView }, "我的积分")
        val all = Kit.start(Kit.started()!!)
        // One sign-in, 5 videos, 4 invite rewards and 11 withdrawals make 21 records; the first
        // page shows 20, which leaves one for load-more.
        AppHarness.waitUntil { rows(all) == 20 }
        assertNotNull(Kit.find(all.window.decorView, "积分记录"))
        assertNotNull(Kit.find(all.window.decorView, "-30"))
        // A load-more that fails is asked for again by the next one.
        AppHarness.server.failNext = "/v1/point/getPointHistory"
        all.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        Kit.waitToast("服务器繁忙，请稍后重试")
        AppHarness.idleFor(1000)
        all.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        AppHarness.waitUntil { rows(all) == 21 }
        AppHarness.shot(all, "points_history")
        Kit.tap({ main.window.decorView }, "今日积分")
        val today = Kit.start(Kit.started()!!)
        // All the records were made today, so the today list's first page also fills to 20 rows.
        AppHarness.waitUntil { rows(today) == 20 }
        assertNotNull(Kit.find(today.window.decorView, "今日收益"))
    }

    @Test
    fun coinHomeMenuOpensHistory() {
        Kit.login()
        val home = Kit.open(CoinHomeFragment::class.java)
        Kit.tap({ home.window.decorView }, "积分记录")
        val intent = Kit.started()
        assertEquals(CoinHistoryFragment::class.java.canonicalName, Kit.screenOf(intent))
        val history = Kit.start(intent!!)
        AppHarness.waitUntil { Kit.find(history.window.decorView, "积分记录") != null }
    }

    @Test
    fun withdrawChecksAndWithdraws() {
        earner()
        val screen = Kit.open(WithdrawHomeFragment::class.java)
        val input = screen.findViewById<EditText>(R.id.edittext)
        val pay = { screen.findViewById<TextView>(R.id.payBtn).performClick() }
        // The option is tapped only after the balance of 170 has loaded.
        AppHarness.waitUntil { screen.findViewById<TextView>(R.id.canWithdrawPoint).text.toString() == "170" }
        Kit.tap({ screen.window.decorView }, "500积分") // an option fills the points; above the balance they are clamped
        assertEquals("500", input.text.toString())
        AppHarness.shot(screen, "withdraw_home")
        // Because the option is above the balance, the low-points toast shows. The money line
        // converts 170 points to 1.7 yuan, which is 100 points to a yuan.
        assertEquals("积分不足", Kit.toast())
        assertEquals("换算后提现金额：1.7元,最少30积分可提现", screen.findViewById<TextView>(R.id.tv_money).text.toString())
        input.setText("10")
        pay()
        // 10 is below the 30-point minimum, so this check fails before any account check is made.
        assertEquals("提现积分不能低于30", Kit.toast())
        input.setText("100")
        pay()
        // A valid 100 with no Alipay account saved sends the user to the account screen.
        Kit.waitToast("请先设置支付宝账号")
        val account = Kit.started()
        assertEquals(UpdateAliPayFragment::class.java.canonicalName, Kit.screenOf(account))
        Kit.start(account!!).apply {
            findViewById<EditText>(R.id.editTextName).setText("张三")
            findViewById<EditText>(R.id.editTextAccount).setText("13900000000")
            findViewById<TextView>(R.id.saveBtn).performClick()
        }
        // The withdraw screen shows the saved name once it has reloaded the account.
        AppHarness.waitUntil { screen.findViewById<TextView>(R.id.tv_ali_phone).text.toString() == "张三" }
        pay()
        Kit.waitToast("提现申请已提交，请等待审核")
        assertEquals("", input.text.toString())
        // After the request is submitted, the field clears and the balance drops by 100, from 170
        // to 70.
        AppHarness.waitUntil { screen.findViewById<TextView>(R.id.canWithdrawPoint).text.toString() == "70" }
        pay() // the emptied field withdraws nothing
        assertEquals("提现积分不能低于30", Kit.toast())
    }

    @Test
    fun withdrawRecordsFromTheMenu() {
        earner()
        Kit.api { saveAlipay(ModelParams.AliPayAccount("张三", "13900000000")) }
        // The 100 points withdrawn here should appear in the record list as 1.0 yuan, under
        // review.
        Kit.api { withdraw(ModelParams.Withdraw(100)) }
        val home = Kit.open(WithdrawHomeFragment::class.java)
        Kit.tap({ home.window.decorView }, "提现记录")
        val intent = Kit.started()
        assertEquals(WithdrawRecordFragment::class.java.canonicalName, Kit.screenOf(intent))
        val records = Kit.start(intent!!)
        AppHarness.waitUntil { Kit.find(records.window.decorView, "审核中") != null }
        assertNotNull(Kit.find(records.window.decorView, "提现到【张三】支付宝"))
        assertNotNull(Kit.find(records.window.decorView, "1.0元"))
        AppHarness.shot(records, "withdraw_records")
    }
}
