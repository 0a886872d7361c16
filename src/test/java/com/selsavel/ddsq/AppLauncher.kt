/*
 * Runs the app from its launcher intent. It reads server first so the app's URLs point at
 * ApiServer, then sets up the splash and accepts the agreement dialog if one is showing. It waits
 * for the splash to start MainActivity, then builds that activity and screenshots each bottom tab.
 */
package com.selsavel.ddsq

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsavel.ddsq.ui.view.MainActivity
import com.selsavel.ddsq.ui.view.login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the app the way the launcher does, against the API server
 * stand-in, runs the splash into MainActivity and writes a screenshot of each screen it reaches
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        println("API server stand-in at ${AppHarness.server.url()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        AppHarness.shot(splash, "01_splash")
        val agreement = splash.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment?
        if (agreement != null) {
            AppHarness.shot(agreement.requireDialog().window!!.decorView, "02_agreement")
            agreement.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        }
        // Robolectric records started activities instead of launching them. nextStartedActivity
        // pops one per call, so intents that are checked and do not match are dropped.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        AppHarness.waitUntil(30000) { next = app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name }
        // Built from the recorded intent, so the activity sees whatever the splash sent.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.mainBottomNv)
        for ((i, tab) in listOf(R.id.main_tab1, R.id.main_tab2, R.id.main_tab3).withIndex()) {
            tabs.selectedItemId = tab
            // Gives each tab 1500 ms of looper time before the shot.
            AppHarness.idleFor(1500)
            // Names continue after the splash shots: i = 0 writes 03_main_tab1.
            AppHarness.shot(main, "0${i + 3}_main_tab${i + 1}")
        }
        println("Screens written to target/screens/")
    }
}
