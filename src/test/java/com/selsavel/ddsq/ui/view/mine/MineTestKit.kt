/*
 * Top-level helpers that the login, mine and settings tests share: the application, a
 * RemoteRepository, the next started intent and its container extras, opening ContainerActivity
 * screens, and tapping, typing and text checks on views. Each tap idles the main looper afterwards
 * so its effects land before the next assertion. None of these helpers reset any state; each
 * test's setUp does that.
 */
package com.selsavel.ddsq.ui.view.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest
import com.selsavel.ddsq.ui.view.ContainerActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// What the login, mine and settings screen tests share.

val app get() = RuntimeEnvironment.getApplication()

/**
 * A getter, so the repository singleton is fetched on every use rather than kept.
 */
val repo get() = RemoteRepository.getInstance(RemoteRequest.getInstance())

/** The next screen the app started, or null. */
fun started(): Intent? = shadowOf(app).nextStartedActivity

/**
 * Both extensions return null when the extra, or the bundle holding "type", is missing.
 */
val Intent.fragment get() = getStringExtra(AppConfig.CONTAINER_FRAGMENT)
val Intent.pageType get() = getBundleExtra(AppConfig.CONTAINER_BUNDLE)?.getString("type")

/** Runs a started container screen, as startContainerActivity opens it. */
fun open(intent: Intent): ContainerActivity =
    Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { AppHarness.idleFor(300) }

/**
 * Builds the intent that ContainerActivity.intent makes for a fragment class name and runs it,
 * idling 300 ms so the fragment can load.
 */
fun open(fragment: Class<*>, bundle: Bundle? = null) = open(
    ContainerActivity.intent(app, fragment.canonicalName, bundle)
)

/** Taps the view showing exactly [text], or the clickable view holding it. */
fun View.tap(text: String) {
    val found = ArrayList<View>()
    // findViewsWithText matches substrings regardless of case, so the next line keeps only exact
    // matches; first throws if there are none.
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    var view = found.first { (it as TextView).text.toString() == text }
    // Climbs to the nearest clickable ancestor; the cast to View assumes one exists below the
    // window root.
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    AppHarness.idleFor(100)
}

fun Activity.tap(text: String) = window.decorView.tap(text)

/**
 * Clicks by id and then idles 100 ms, like the text version.
 */
fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { AppHarness.idleFor(100) }

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/**
 * A substring match, so shows("0MB") is also true when the screen reads "10MB".
 */
fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

fun Activity.shows(text: String) = window.decorView.shows(text)

/** Logs in a user the server makes for [phone], as a finished login leaves it. */
fun loginUser(phone: String): ModelResponse.UserInfo = AppHarness.login(phone)

fun toast(): String? = ShadowToast.getTextOfLatestToast()

fun waitToast(text: String) = AppHarness.waitUntil { toast() == text }
