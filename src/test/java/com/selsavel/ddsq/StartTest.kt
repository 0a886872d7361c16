/*
 * Drives the app's start-up path under Robolectric: the splash screen, its first-launch agreement
 * dialog, the hand-over to MainActivity and the bottom-tab screens. Each test builds the activity
 * it needs. splashToMain polls the application's started-activity queue until the splash asks for
 * MainActivity, then builds that activity from the same intent. currentTab reads the fragment
 * shown in the navigation host, so a tab switch is checked by the class of the screen. The
 * SilentSplashAd shadow turns the ad SDK's display call into a no-op, and that test still expects
 * splashToMain to reach MainActivity.
 */
package com.selsavel.ddsq

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.model.base.AppViewModel
import com.selsavel.ddsq.ui.view.MainActivity
import com.selsavel.ddsq.ui.view.login.SplashActivity
import com.selsavel.ddsq.ui.view.mine.MineFragment
import com.selsavel.ddsq.ui.view.shop.ShopHomeFragment
import com.selsavel.ddsq.ui.view.task.TaskHomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // The value is thrown away; each test reads the property only for what getting it does
        // inside AppHarness.
        AppHarness.server
    }

    /** Runs the splash until it opens MainActivity, then starts that. */
    private fun splashToMain(): MainActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // nextStartedActivity takes each intent off the queue as it reads it, so other starts are
        // skipped until one names MainActivity; the wait is capped at 30000 ms.
        AppHarness.waitUntil(30000) { next = app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name }
        // Building from the captured intent gives MainActivity whatever extras the splash put on
        // it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * The nav host's child fragment manager holds the shown destination as its primary navigation
     * fragment; either !! fails the test if the host or the destination is missing.
     */
    private fun MainActivity.currentTab(): Fragment =
        supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun firstLaunchShowsTheAgreementAndGoingOnReachesTheTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment
        agreement.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // Accepting is remembered, so the next start goes straight to the splash ad.
        assertFalse(CacheHelper.getIsFirstOpen())
        val main = splashToMain()
        assertEquals(ShopHomeFragment::class.java, main.currentTab().javaClass)
    }

    @Test
    @Config(shadows = [SilentSplashAd::class], instrumentedPackages = ["com.bytedance.sdk.openadsdk"])
    fun firstLaunchLeavesASplashAdThatNeverReportsBack() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment
        agreement.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // This test has no assertion of its own; it relies on the wait inside splashToMain.
        splashToMain()
    }

    @Test
    fun switchingTabsShowsEachTabsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottomNv)
        // Tab 1 comes last, so the loop also checks a return to the first tab after leaving it.
        val screens = mapOf(R.id.main_tab2 to TaskHomeFragment::class.java, R.id.main_tab3 to MineFragment::class.java,
            R.id.main_tab1 to ShopHomeFragment::class.java)
        for ((tab, screen) in screens) {
            tabs.selectedItemId = tab
            // The pause lets the navigation switch settle before the current fragment is read.
            AppHarness.idleFor(500)
            assertEquals(screen, main.currentTab().javaClass)
        }
    }

    @Test
    fun aReturningUserIsStillLoggedInAfterANewStart() {
        val user = AppHarness.login("13922220001")
        // Recording the first open puts this start on the returning-user path, and the null lookup
        // for the agreement dialog below checks that.
        CacheHelper.setIsFirstOpen()
        // A new process makes a new AppViewModel from the app's own store.
        val restored = AppViewModel()
        assertEquals(user.uid, restored.uid.value)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(splash.supportFragmentManager.findFragmentByTag("AgreementDialog"))
        val main = splashToMain()
        main.findViewById<BottomNavigationView>(R.id.mainBottomNv).selectedItemId = R.id.main_tab3
        AppHarness.idleFor(500)
        val mine = main.currentTab().requireView()
        // The Mine tab shows the uid as its id text, so the restored login reached the screen.
        assertEquals("${user.uid}", mine.findViewById<TextView>(R.id.mine_id).text.toString())
        assertNotNull(CacheHelper.user)

        // Once the account is gone on the server, the next start logs the user out.
        runBlocking { RemoteRepository.getInstance(RemoteRequest.getInstance()).destroyAccount(ModelParams.DestroyAccount()) }
        // The new splash is not kept; the wait ends once the cached user has been cleared.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppHarness.waitUntil { CacheHelper.user == null }
    }
}

/** A splash ad that shows and then never reports a close or an error. */
@Implements(value = CSJSplashAd::class, isInAndroidSdk = false)
class SilentSplashAd {
    /**
     * The empty body replaces the SDK's showSplashView and leaves the container untouched.
     */
    @Implementation
    fun showSplashView(container: ViewGroup) {
    }
}
