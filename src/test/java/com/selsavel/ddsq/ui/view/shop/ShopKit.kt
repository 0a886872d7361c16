/*
 * Helpers shared by the shop, search, goods, order and favourite tests. They cover making users
 * and addresses on the server, opening screens in ContainerActivity, and reading and tapping
 * views. Screens are identified by the intent extras AppConfig.CONTAINER_FRAGMENT and
 * CONTAINER_BUNDLE. next() takes the started intent off Robolectric's queue, so each call uses up
 * one intent. Waiting always goes through AppHarness.waitUntil and idleFor, because screens load
 * their data asynchronously.
 */
package com.selsavel.ddsq.ui.view.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest
import com.selsavel.ddsq.ui.view.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

/**
 * What the shop, search, goods, order and favourite screen tests share: users made on the API
 * server stand-in, opening the screens the app starts, and reading and tapping them.
 */
object ShopKit {
    /**
     * Looked up again on every read rather than kept, so it follows the singletons.
     */
    val repo get() = RemoteRepository.getInstance(RemoteRequest.getInstance())

    /** Logs a new phone in on the server (any 4-6 digit code is taken) and makes it the app's user. */
    fun login(phone: String = "135" + Random.nextInt(10_000_000, 99_999_999)): ModelResponse.UserInfo = AppHarness.login(phone)

    /** A user with 1000 points, paid the way the server pays them: ten invitees who each signed in. */
    fun richUser(): ModelResponse.UserInfo {
        // Logged in first, only to get its uid and phone; the loop then switches the app's user
        // away from it.
        val rich = login()
        repeat(10) {
            // Each pass logs a new invitee in, so the two repository calls below act as that
            // invitee.
            login()
            runBlocking {
                repo.videoTask(ModelParams.VideoTask(1, 0, 0.0))
                repo.inviteUser(ModelParams.InviteUser(rich.uid))
            }
        }
        // Logging back in both re-reads the points and makes the rich user the app's user again.
        return login(rich.phone).also { assertEquals(1000, it.coin) }
    }

    /** Gives the logged-in user a default address, as the address screens would. */
    fun addAddress(user: ModelResponse.UserInfo) = runBlocking {
        // The first argument is null because the address is new; the final 1 is the
        // default-address flag.
        repo.addAddress(ModelParams.AddressInfo(null, user.uid, "张三", "13512345678", "浙江省", "杭州市", "西湖区", "文三路1号", 1))
    }

    /** The screen the app asked to start last. */
    fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!

    val Intent.screen: String? get() = getStringExtra(AppConfig.CONTAINER_FRAGMENT)
    /**
     * Falls back to an empty Bundle, so a missing argument reads as null rather than failing.
     */
    val Intent.args: Bundle get() = getBundleExtra(AppConfig.CONTAINER_BUNDLE) ?: Bundle()

    /** Starts the screen an intent of startContainerActivity names, and gives its fragment. */
    fun open(intent: Intent): Fragment {
        // setup() runs the activity through create, start and resume, then the short idle lets the
        // fragment's first request go out.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        AppHarness.idleFor(300)
        return activity.supportFragmentManager.findFragmentByTag(AppConfig.CONTAINER_FRAGMENT_TAG)!!
    }

    fun open(fragment: Class<*>, bundle: Bundle? = null): Fragment = open(
        ContainerActivity.intent(RuntimeEnvironment.getApplication(), fragment.canonicalName, bundle)
    )

    /** Page i of the tab pager on the fragment's screen. */
    fun page(fragment: Fragment, i: Int): Fragment = fragment.requireActivity().supportFragmentManager.findFragmentByTag("f$i")!!

    fun tabs(fragment: Fragment) = tabs(fragment.requireView())

    fun tabs(root: View): List<String> = root.findViewById<TabLayout>(R.id.tabLayout).let { t ->
        (0 until t.tabCount).map { (t.getTabAt(it)!!.customView as TextView).text.toString() }
    }

    fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.recyclerView)

    /** Waits until the fragment's list holds count items, and gives the texts on screen. */
    fun waitRows(fragment: Fragment, count: Int): List<String> {
        // Waits for an exact count, then idles so the new rows are bound and laid out before their
        // texts are read.
        AppHarness.waitUntil { rows(fragment).adapter?.itemCount == count }
        AppHarness.idleFor(200)
        return texts(fragment.requireView())
    }

    /** Pulls the list down to refresh or up to load more; false when the list refuses (no more data). */
    fun pull(refresh: SmartRefreshLayout, up: Boolean): Boolean {
        // Waits for the layout to be idle first, because it does not start a refresh or load-more
        // while another is running.
        AppHarness.waitUntil { refresh.state == RefreshState.None }
        val started = if (up) refresh.autoLoadMore() else refresh.autoRefresh()
        // Gives the request time to start before waiting for the layout to settle.
        AppHarness.idleFor(1000)
        AppHarness.waitUntil { refresh.state == RefreshState.None }
        return started
    }

    /**
     * Collects texts depth-first in child order; any view that is not VISIBLE is skipped together
     * with all its children.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown text: the click lands on the nearest clickable view holding it. */
    fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText also matches partial text, so only an exact, shown match is kept;
        // first() throws when there is none.
        var view = found.first { it.isShown && (it as TextView).text.toString() == text }
        // Walks up the parents until it reaches a clickable view, or the root if none is
        // clickable.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        AppHarness.idleFor(300)
    }
}
