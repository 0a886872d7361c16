/*
 * Gives the task-package tests one way to reach AppHarness.server through a lazily built
 * RemoteRepository, switch the app's cached user, launch ContainerActivity screens under
 * Robolectric, and read what those screens did: started intents, the latest toast, and views found
 * by exact text. Each test should call setUp first, which starts the server and drops EventBus
 * subscribers left by earlier tests. After that, login, adOrder and use change the single cached
 * user that api calls run as, so the order of these calls decides whose account a call touches.
 */
package com.selsavel.ddsq.task

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.view.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** What the task, points and invite screen tests share: users made on the server stand-in, screens, views. */
object Kit {
    /**
     * Touching AppHarness.server inside the lazy block means the server is already running when
     * the repository singleton is first built.
     */
    private val repo by lazy { AppHarness.server; RemoteRepository.getInstance(RemoteRequest.getInstance()) }
    /**
     * Seed for generated phone numbers: microseconds from nanoTime modulo 90,000,000, so it has at
     * most 8 digits. login pads it to 9 digits, so 12,345,678 becomes "13" + "012345678" =
     * "13012345678". It is incremented on each call, so one run never reuses a number.
     */
    private var next = (System.nanoTime() / 1000 % 90_000_000).toInt()

    /**
     * Starts the server stand-in, and unregisters the screens earlier tests left on the shared
     * EventBus, so that none of them answers this test's events.
     */
    fun setUp() {
        AppHarness.server
        val bus = EventBus.getDefault()
        // Reads EventBus's private typesBySubscriber map by reflection. The keys are copied with
        // toList before the loop because unregister removes entries from that same map.
        ReflectionHelpers.getField<Map<Any, *>>(bus, "typesBySubscriber").keys.toList().forEach { bus.unregister(it) }
    }

    /** Calls the server stand-in as the current user; the answer must be a success. */
    fun <T> api(block: suspend RemoteRepository.() -> ApiResponse<T>): T =
        runBlocking { repo.block() }.also { check(it.isSuccess()) { it.msg } }.data

    /** A new user (or the manager's phone's), made the app's current user. */
    fun login(phone: String = "13" + (next++).toString().padStart(9, '0')): ModelResponse.UserInfo =
        AppHarness.login(phone)

    /**
     * Only writes the user into CacheHelper and makes no server call, so the user must already
     * exist on the server.
     */
    fun use(user: ModelResponse.UserInfo) = CacheHelper.saveUser(user)

    /** Has the manager give [user] the ad order [sorts] (codes 0-5), then goes back to [user]. */
    fun adOrder(user: ModelResponse.UserInfo, sorts: String) {
        // updateAdManager is called as the manager, so this replaces the current user until
        // use(user) restores it at the end.
        login("13800000000")
        api { updateAdManager(ModelParams.UpdateAdManager(1, user.uid, sorts)) }
        use(user)
    }

    /** Opens a screen the way startContainerActivity does. */
    fun open(fragment: Class<*>, bundle: Bundle? = null): ContainerActivity = start(
        ContainerActivity.intent(RuntimeEnvironment.getApplication(), fragment.canonicalName, bundle))

    /**
     * setup() takes the activity through create, start, resume and visible before get() returns
     * it.
     */
    fun start(intent: Intent): ContainerActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()

    /** The next activity the app started (null when none). */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Null both when nothing was started and when the intent has no CONTAINER_FRAGMENT extra.
     */
    fun screenOf(intent: Intent?): String? = intent?.getStringExtra(AppConfig.CONTAINER_FRAGMENT)

    /**
     * The latest toast stays readable after it is gone, so an earlier toast's text can still come
     * back here.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits until a toast with [text] shows. */
    fun waitToast(text: String) = AppHarness.waitUntil { toast() == text }

    /** The first view under [root] showing exactly [text]. */
    fun find(root: View, text: String): View? = when {
        // Compares the whole text, unlike View.findViewsWithText, which also matches substrings.
        root is TextView && root.text.toString() == text -> root
        // Searches depth-first with children in index order, so the first match in layout order
        // wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Waits for a view showing [text] under [root] and taps it (or the row it is in). */
    fun tap(root: () -> View, text: String) {
        // The root lambda runs again on every check, so views that are inflated or replaced while
        // loading are still found.
        AppHarness.waitUntil { find(root(), text) != null }
        var view = find(root(), text)
        // Climbs from the matching TextView to the first ancestor with a click listener, such as
        // the row layout that holds the label.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // Throws a NullPointerException when no view on the way up has a click listener.
        view!!.performClick()
    }
}
