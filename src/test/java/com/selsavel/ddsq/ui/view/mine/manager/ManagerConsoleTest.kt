/*
 * Drives the manager console, ManagerHomeActivity and its four tab pages, plus the ad-order
 * screens, under Robolectric with native graphics against AppHarness.server. worker makes a user
 * who earns points and asks to withdraw them, so the user, task and audit lists have rows. console
 * logs in as the manager, selects a tab and waits until the tab's RecyclerView has items, and
 * container opens a fragment in ContainerActivity. The server keeps its data across calls and
 * tests, so each test makes its own users with distinct phone numbers and checks with "at least"
 * or relative counts where other data may be present.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest
import com.selsavel.ddsq.ui.view.ContainerActivity
import com.selsavel.ddsq.ui.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The manager console against the API server stand-in; 13800000000 is the seed's manager. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManagerConsoleTest {

    /**
     * Both are getters, so they are looked up again on every use.
     */
    private val repo get() = RemoteRepository.getInstance(RemoteRequest.getInstance())
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // Touching AppHarness.server starts the server before any login.
        AppHarness.server
    }

    /** Logs phone in on the server (any 4-6 digit code is taken) and makes it the app's user. */
    private fun login(phone: String): ModelResponse.UserInfo = AppHarness.login(phone)

    /** A user who watched one task ad and asked to withdraw 30 of its points; gives its order number. */
    private fun worker(phone: String): Pair<ModelResponse.UserInfo, String> {
        // login makes this user current, so the three calls below run as this user.
        val user = login(phone)
        val order = runBlocking {
            repo.videoTask(ModelParams.VideoTask(2, 0, 0.5))
            repo.saveAlipay(ModelParams.AliPayAccount("张三", phone))
            // withdraw's data is cast to String and returned as the order number that the audit
            // list shows; the cast throws if the server sends anything else.
            repo.withdraw(ModelParams.Withdraw(30)).data as String
        }
        return user to order
    }

    /**
     * Collects every TextView's text depth-first in child order, including text nested inside row
     * layouts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Idles first so a dialog that was just opened can lay out, then clicks the exact match
     * itself. Unlike Kit.tap, it does not climb to a clickable parent, and it idles 400 ms
     * afterwards.
     */
    private fun tap(root: View, text: String) {
        AppHarness.idleFor(100)
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text.toString() == text }.performClick()
        AppHarness.idleFor(400)
    }

    /**
     * Every console page keeps its list under the id recyclerView.
     */
    private fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    /** The ad names a grid of AdSortAdapter shows, in order. */
    private fun ads(grid: RecyclerView): List<String> {
        AppHarness.idleFor(200)
        // childCount covers only the laid-out children, so a long grid shows only its visible
        // items; each name is split by a newline, as in "快手\n激励".
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.item_content).text.toString() }
    }

    /** The console with the manager logged in, on page index. */
    private fun console(index: Int): Pair<ManagerHomeActivity, Fragment> {
        login("13800000000")
        val activity = Robolectric.buildActivity(ManagerHomeActivity::class.java).setup().get()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        AppHarness.idleFor(500)
        // "f" plus the item id is the tag FragmentStateAdapter gives its page fragments, so "f1"
        // is the users page.
        val page = activity.supportFragmentManager.findFragmentByTag("f$index")!!
        // Waits for at least one row, so the pages that use this need data made before the call.
        AppHarness.waitUntil { (rows(page).adapter?.itemCount ?: 0) > 0 }
        return activity to page
    }

    /** Opens the screen that startContainerActivity asked for. */
    private fun container(name: String, bundle: Bundle? = null): Fragment {
        val intent = ContainerActivity.intent(RuntimeEnvironment.getApplication(), name, bundle)
        val activity: FragmentActivity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // ContainerActivity adds the requested fragment under CONTAINER_FRAGMENT_TAG.
        return activity.supportFragmentManager.findFragmentByTag(AppConfig.CONTAINER_FRAGMENT_TAG)!!
    }

    @Test
    fun mineTabShowsTheEntryToManagersOnly() {
        login("13900000010")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNv).selectedItemId = R.id.main_tab3
        AppHarness.idleFor(1500)
        // For a user who is not a manager, the console entry is GONE on the mine tab.
        assertEquals(View.GONE, main.findViewById<View>(R.id.mine_manager).visibility)
    }

    @Test
    fun consoleTabsAndPlatformFigures() {
        worker("13900000011")
        login("13800000000")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNv).selectedItemId = R.id.main_tab3
        AppHarness.idleFor(1500)
        main.findViewById<View>(R.id.mine_manager).performClick()
        // The intent is taken from the queue here and used to build the console activity below.
        val started = app.nextStartedActivity
        assertEquals(ManagerHomeActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(ManagerHomeActivity::class.java, started).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Tab titles live in TextViews inside each tab's custom view.
        assertEquals(listOf("平台", "用户", "任务", "审核"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        val info = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        val newUsers = info.findViewById<TextView>(R.id.today_user_number)
        AppHarness.waitUntil { newUsers.text.isNotEmpty() }
        assertTrue(newUsers.text.toString().toInt() >= 2)
        AppHarness.shot(activity, "manager_app_info")

        // A user joining shows after a pull to refresh.
        val before = newUsers.text.toString().toInt()
        // Registers one more user, then switches back to the manager so the refresh runs with
        // console rights; the count must go up by exactly one.
        login("13900000012")
        login("13800000000")
        info.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        AppHarness.waitUntil { newUsers.text.toString().toInt() == before + 1 }

        info.findViewById<View>(R.id.editAppAdSetting).performClick()
        // Both buttons start container screens, one to edit the ad order and one to view it.
        assertEquals(EditAppAdSettingFragment::class.java.canonicalName, app.nextStartedActivity.getStringExtra(AppConfig.CONTAINER_FRAGMENT))
        info.findViewById<View>(R.id.userAdSetting).performClick()
        assertEquals(AppAdSettingFragment::class.java.canonicalName, app.nextStartedActivity.getStringExtra(AppConfig.CONTAINER_FRAGMENT))
    }

    @Test
    fun adOrderIsSavedForAUserAndReadBack() {
        val (user, _) = worker("13900000013")
        login("13800000000")
        val edit = container(EditAppAdSettingFragment::class.java.canonicalName!!)
        val root = edit.requireView()
        // Head: 快手; repeated: 穿山甲激励, 百度 (removed again), 优量汇激励.
        root.findViewById<View>(R.id.btnAddAdHead).performClick()
        val dialog = edit.parentFragmentManager.findFragmentByTag("AdSettingDialogFragment")!!.requireView()
        tap(dialog, "快手激励")
        tap(dialog, "完成")
        root.findViewById<View>(R.id.btnAddAd).performClick()
        val dialog2 = edit.parentFragmentManager.findFragmentByTag("AdSettingDialogFragment")!!.requireView()
        tap(dialog2, "穿山甲激励")
        tap(dialog2, "百度激励")
        tap(dialog2, "优量汇激励")
        tap(dialog2, "完成")
        val repeated = root.findViewById<RecyclerView>(R.id.recyclerView2)
        assertEquals(listOf("穿山甲\n激励", "百度\n激励", "优量汇\n激励"), ads(repeated))
        // Removes the repeated list's second item with its close button.
        repeated.getChildAt(1).findViewById<View>(R.id.item_close).performClick()
        assertEquals(listOf("快手\n激励"), ads(root.findViewById(R.id.recyclerView1)))
        assertEquals(listOf("穿山甲\n激励", "优量汇\n激励"), ads(repeated))

        // With num 4, the head 5 followed by the repeated 0,2 cycled gives 5,0,2,0, which is the
        // order read back below.
        root.findViewById<EditText>(R.id.editTextNum).setText("4")
        root.findViewById<EditText>(R.id.editTextUid).setText(user.uid.toString())
        AppHarness.shot(edit.requireActivity(), "manager_edit_ad_order")
        tap(root, "保存")
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The toast names the uid the order was saved for.
        assertEquals("用户${user.uid}的广告设置已保存", ShadowToast.getTextOfLatestToast())

        // Read back: the first num codes of the saved order, 5 then 0,2 repeated.
        val view = container(AppAdSettingFragment::class.java.canonicalName!!)
        val list = rows(view)
        // With no UID, the global order of the seed (3 of 0,2,4,...).
        AppHarness.waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("穿山甲\n激励", "优量汇\n激励", "百度\n激励"), ads(list))
        view.requireView().findViewById<EditText>(R.id.editText).setText(user.uid.toString())
        // Typing a uid reloads the list without pressing searchBtn; here it waits until four items
        // show.
        AppHarness.waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("快手\n激励", "穿山甲\n激励", "优量汇\n激励", "穿山甲\n激励"), ads(list))
        AppHarness.shot(view.requireActivity(), "manager_user_ad_order")

        // An order of exactly num codes shows them all.
        runBlocking { repo.updateAdManager(ModelParams.UpdateAdManager(1, user.uid, "5")) }
        // searchBtn reloads the list for the uid still in the box.
        view.requireView().findViewById<View>(R.id.searchBtn).performClick()
        AppHarness.waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("快手\n激励"), ads(list))
    }

    @Test
    fun newUsersTaskUsersAndTheTaskList() {
        (20..39).forEach { login("139000001$it") }
        // Twenty users, 13900000120 to 13900000139, are made first, so the users page has more
        // than one page of 20.
        val (user, _) = worker("13900000014")
        val (_, usersPage) = console(1)
        val users = rows(usersPage)
        // Newest first, so the worker made last is row 0, shown as nickname(uid).
        assertTrue(texts(users.getChildAt(0)).any { it.startsWith("${user.nickname}(${user.uid})") })
        assertEquals(20, users.adapter!!.itemCount)
        usersPage.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        AppHarness.waitUntil { users.adapter!!.itemCount > 20 }
        usersPage.requireView().findViewById<EditText>(R.id.editText).setText(user.uid.toString())
        AppHarness.waitUntil { users.adapter!!.itemCount == 1 && texts(users.getChildAt(0)).any { it.contains("(${user.uid})") } }
        AppHarness.idleFor(200)
        // item_task counts the worker's single video task.
        assertEquals("1", users.getChildAt(0).findViewById<TextView>(R.id.item_task).text.toString())
        AppHarness.shot(usersPage.requireView(), "manager_task_users")

        val (activity, tasksPage) = console(2)
        val first = rows(tasksPage).getChildAt(0)
        // After a new console opens on the task tab, the first row is the worker's task, marked
        // with the worker's uid.
        assertEquals(user.uid.toString(), first.findViewById<TextView>(R.id.item_cid).text.toString())
        assertEquals("穿山甲激励视频", first.findViewById<TextView>(R.id.item_ad_type).text.toString())
        AppHarness.shot(activity, "manager_tasks")
    }

    @Test
    fun auditMovesAWithdrawalToItsNewStatus() {
        (40..59).forEach { worker("139000001$it") } // a second page to load before the audit
        // Twenty withdrawals are made before this one, so the list has a second page to load while
        // this order sits in the first.
        val (_, order) = worker("13900000015")
        val (activity, page) = console(3)
        val list = rows(page)
        page.requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        AppHarness.waitUntil { list.adapter!!.itemCount > 20 }
        // Searches only the laid-out rows for the order number, and throws if the row is not among
        // them.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.item_order).text.toString() == order }
        assertEquals("审核中", row().findViewById<TextView>(R.id.item_status).text.toString())
        // A pending withdrawal shows 审核中 and its audit button.
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.item_btn).visibility)
        row().findViewById<View>(R.id.item_btn).performClick()
        val dialog = activity.supportFragmentManager.findFragmentByTag("WithdrawAuditDialogFragment")!!.requireView()
        tap(dialog, "提现成功")
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "审核完成" }
        // After the audit, the same row shows the chosen status and its button is GONE.
        AppHarness.waitUntil { row().findViewById<TextView>(R.id.item_status).text.toString() == "提现成功" }
        assertEquals(View.GONE, row().findViewById<View>(R.id.item_btn).visibility)
        AppHarness.shot(activity, "manager_withdraw_audit")
    }
}
