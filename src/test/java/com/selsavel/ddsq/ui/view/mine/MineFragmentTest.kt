/*
 * Tests MineFragment inside ContainerActivity against AppHarness.server, using the MineTestKit
 * helpers. Logged out, every gated entry shows a toast and starts LoginActivity. A manager can
 * reach every entry, and the profile card follows login, refresh and logout events. startedScreen
 * and clipboard read the launched intent and the copied text for the checks.
 */
package com.selsavel.ddsq.ui.view.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.mine.coin.CoinHistoryFragment
import com.selsavel.ddsq.ui.view.mine.coin.WithdrawHomeFragment
import com.selsavel.ddsq.ui.view.mine.favorite.FavoriteHomeFragment
import com.selsavel.ddsq.ui.view.mine.invite.InviteHomeFragment
import com.selsavel.ddsq.ui.view.mine.manager.ManagerHomeActivity
import com.selsavel.ddsq.ui.view.mine.order.OrderHomeFragment
import com.selsavel.ddsq.ui.view.mine.setting.SettingHomeFragment
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.TimeHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun setUp() {
        AppHarness.server
        // appViewModel (a lazy top-level value) outlives the app of an earlier test in this sandbox.
        CacheHelper.clearUser()
    }

    /**
     * For container screens this is the fragment extra, and for plain activities the component's
     * class name; it throws when nothing was started.
     */
    private fun startedScreen() = started()!!.let { it.fragment ?: it.component!!.className }

    /**
     * Throws when the clipboard has no primary clip.
     */
    private val clipboard get() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun loggedOutTheEntriesAskForALogin() {
        val mine = open(MineFragment::class.java)
        assertTrue(mine.shows("点击登录") && mine.shows("登录后查看"))
        // INVISIBLE, not GONE, so the copy-id button keeps its space in the layout.
        assertEquals(View.INVISIBLE, mine.findViewById<View>(R.id.mine_copy_id).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.mine_manager).visibility)
        mine.tap("点击登录")
        assertEquals(LoginActivity::class.java.name, startedScreen())
        for (entry in listOf("去提现", "我的收藏", "邀请好友", "今日收益 >")) {
            mine.tap(entry)
            assertEquals("用户未登录", toast())
            assertEquals(LoginActivity::class.java.name, startedScreen())
        }
        // My orders opens its screen without a login, unlike the four entries above.
        mine.tap("我的订单")
        assertEquals(OrderHomeFragment::class.java.canonicalName, startedScreen())
    }

    @Test
    fun aManagerReachesEveryEntry() {
        // This phone is the manager account, so the 管理后台 entry is shown.
        val user = loginUser("13800000000")
        val mine = open(MineFragment::class.java)
        assertTrue(mine.shows(user.nickname) && mine.shows("${user.uid}"))
        // Tapping the profile area copies the user's uid and shows 复制成功.
        mine.tap(R.id.mine_message_group)
        assertEquals("复制成功", toast())
        assertEquals("${user.uid}", clipboard)
        for ((entry, screen) in listOf("去提现" to WithdrawHomeFragment::class.java, "我的收藏" to FavoriteHomeFragment::class.java,
            "邀请好友" to InviteHomeFragment::class.java, "设置" to SettingHomeFragment::class.java,
            "管理后台" to ManagerHomeActivity::class.java)) {
            mine.tap(entry)
            assertEquals(screen.canonicalName, startedScreen())
        }
        mine.tap(R.id.mine_coin)
        // The coin figure opens the coin history with type "all", and 今日收益 opens it with type
        // "today".
        assertEquals("all", started()!!.pageType)
        mine.tap("今日收益 >")
        assertEquals(CoinHistoryFragment::class.java.canonicalName to "today", started()!!.let { it.fragment to it.pageType })
        mine.tap("联系客服")
        val service = mine.supportFragmentManager.findFragmentByTag("ServiceFragment") as DialogFragment
        service.requireView().tap("复制公众号并打开微信")
        assertEquals("ExampleService01", clipboard)
        // The service dialog dismisses itself after copying.
        assertFalse(service.isAdded)
    }

    @Test
    fun theCardFollowsLoginRefreshAndLogout() {
        // Opened before anyone logs in, so the card starts in its logged-out state.
        val mine = open(MineFragment::class.java)
        val user = loginUser("13955550031")
        // Login alone does not update an open card; the REFRESH_LOGIN event posted on EventBus
        // makes it read the new user.
        EventBusHelper.postOk("REFRESH_LOGIN")
        AppHarness.idleFor(100)
        assertTrue(mine.shows("${user.uid}"))
        // Points earned elsewhere show after a pull to refresh.
        runBlocking { repo.userSign(ModelParams.UserSign(TimeHelper.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"), 0.001)) }
        val coin = runBlocking { repo.getUserInfo().data.coin }
        assertTrue(coin > 0)
        // autoRefresh fires the refresh listener just as a pull-down would.
        mine.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        AppHarness.waitUntil { mine.findViewById<android.widget.TextView>(R.id.mine_coin).text == "$coin" }
        CacheHelper.clearUser()
        // The cache is cleared first, and then APP_LOGOUT makes the card fall back to 点击登录.
        EventBusHelper.postOk("APP_LOGOUT")
        AppHarness.idleFor(100)
        assertTrue(mine.shows("点击登录"))
    }
}
