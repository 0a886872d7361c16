/*
 * Drives MainActivity's task tab and TaskTurntableFragment under Robolectric with native graphics
 * against AppHarness.server. It checks the points figures, daily sign-in, how video-task watches
 * are credited, and which entries ask for a login. Most tests log in a fresh user through Kit,
 * open the tab with taskTab, and then compare what the screen shows with the coin total the server
 * reports through coin. ClosedEarlyRewardAd replaces the rewarded-video SDK class in one test, so
 * the app sees a video that closes without a reward.
 */
package com.selsavel.ddsq.task

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.view.MainActivity
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.mine.invite.InviteHomeFragment
import com.selsavel.ddsq.ui.view.task.TaskTurntableFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp") // the whole task list in view
class TaskHomeTest {

    @Before
    fun setUp() = Kit.setUp()

    /** MainActivity on its task tab; the ad permissions were allowed before. */
    private fun taskTab(): MainActivity {
        // Grants the location, phone-state and storage permissions before launch, so the tab never
        // stops to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId switches the bottom navigation to the task tab, and the 500 ms
        // idle lets its first load run.
        main.findViewById<BottomNavigationView>(R.id.mainBottomNv).selectedItemId = R.id.main_tab2
        AppHarness.idleFor(500)
        return main
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Reads the current user's coin total from the server, not from the screen.
     */
    private fun coin() = Kit.api { getUserInfo() }.coin

    @Test
    fun taskTabShowsPointsBannerCalendarAndTasks() {
        Kit.login()
        // Signs in for today on the server before the tab opens, using LocalDate's ISO form such
        // as "2024-05-01". The first load should then show 20 both as the total and as today's
        // points.
        Kit.api { userSign(ModelParams.UserSign(LocalDate.now().toString(), 0.0)) }
        val main = taskTab()
        AppHarness.waitUntil { text(main, R.id.tv_coin) == "20" }
        assertEquals("20", text(main, R.id.tvTodayCoin))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.taskBannerContainer).visibility)
        val calendar = main.findViewById<RecyclerView>(R.id.recyclerView1)
        // The calendar has one item per day of the current month, for example 30 items in a 30-day
        // month.
        AppHarness.waitUntil { calendar.adapter!!.itemCount == YearMonth.now().lengthOfMonth() }
        assertNotNull(Kit.find(main.window.decorView, "看视频赚积分(0/5)"))
        AppHarness.shot(main, "task_home")
    }

    @Test
    fun signInOnceADay() {
        Kit.login()
        val main = taskTab()
        // "今" is the label of today's cell in the calendar.
        Kit.tap({ main.window.decorView }, "今")
        Kit.waitToast("签到成功")
        AppHarness.waitUntil { text(main, R.id.tv_coin) == "20" }
        // A second sign-in on the same day is refused with 该日期已签到, and the server total stays at
        // 20.
        Kit.tap({ main.window.decorView }, "今")
        Kit.waitToast("该日期已签到")
        assertEquals(20, coin())
    }

    @Test
    fun eachAdNetworkCreditsAVideoOnce() {
        // the server names CSJ reward, CSJ full screen, GDT, Baidu and Kuaishou in turn
        Kit.adOrder(Kit.login(), "0,1,2,4,5")
        // Each watch below is credited before the next one starts, because the loop waits for the
        // counter in the label to go up.
        val main = taskTab()
        for (watched in 1..5) {
            Kit.tap({ main.window.decorView }, "看视频赚积分(${watched - 1}/5)")
            AppHarness.waitUntil { main.supportFragmentManager.findFragmentByTag("TaskDialogFragment") != null }
            val dialog = main.supportFragmentManager.findFragmentByTag("TaskDialogFragment") as DialogFragment
            // Every credited watch reports 30 points, so five watches make the 150 checked at the
            // end.
            assertEquals("30", dialog.requireView().findViewById<TextView>(R.id.task_point).text.toString())
            dialog.requireView().findViewById<View>(R.id.btnClose).performClick()
            AppHarness.waitUntil { Kit.find(main.window.decorView, "看视频赚积分($watched/5)") != null }
        }
        // Gives the last coin refresh time to land before the total is read from the screen.
        AppHarness.idleFor(1000)
        assertEquals("150", text(main, R.id.tv_coin))
        assertEquals(150, coin())
    }

    @Test
    @Config(shadows = [ClosedEarlyRewardAd::class], instrumentedPackages = ["com.bytedance.sdk.openadsdk"])
    fun unrewardedCloseCreditsNothing() {
        // With only code 0 in the order, the watch goes to the rewarded video, which
        // ClosedEarlyRewardAd closes without a reward.
        Kit.adOrder(Kit.login(), "0") // the CSJ rewarded video
        val main = taskTab()
        Kit.tap({ main.window.decorView }, "看视频赚积分(0/5)")
        Kit.waitToast("观看失败，请稍后重试或联系客服")
        // Waits 4 s so that a late credit or reward dialog would have time to appear before the
        // checks.
        AppHarness.idleFor(4000)
        assertNull(main.supportFragmentManager.findFragmentByTag("TaskDialogFragment"))
        assertEquals(0, coin())
    }

    @Test
    fun aFailedAdTypeRequestClosesTheLoadingDialog() {
        Kit.login()
        val main = taskTab()
        // Set before the tap, so the request the tap sends to that path is the one that fails.
        AppHarness.server.failNext = "/v1/point/getWatchAdType"
        Kit.tap({ main.window.decorView }, "看视频赚积分(0/5)")
        Kit.waitToast("服务器繁忙，请稍后重试")
        // The loading dialog shown while the request runs must be dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loginRequiredInviteAndService() {
        // With no cached user, each of the entries below has to ask for a login or act without
        // one.
        CacheHelper.clearUser()
        val main = taskTab()
        Kit.tap({ main.window.decorView }, "看视频赚积分(0/5)")
        assertEquals("用户未登录", Kit.toast())
        // nextStartedActivity removes the intent it returns, so each check here sees the next
        // launch in order.
        assertEquals(LoginActivity::class.java.name, Kit.started()?.component?.className)
        Kit.tap({ main.window.decorView }, "邀请好友(0/3)")
        // The invite entry starts its screen even when no one is logged in.
        assertEquals(InviteHomeFragment::class.java.canonicalName, Kit.screenOf(Kit.started()))
        Kit.tap({ main.window.decorView }, "添加客服微信")
        // The service entry shows a dialog fragment in MainActivity itself rather than starting an
        // activity.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("ServiceFragment"))
    }

    @Test
    fun turntableOpens() {
        // Opened with no user set up in this test; it only checks that the fragment created its
        // view.
        val screen = Kit.open(TaskTurntableFragment::class.java)
        assertNotNull(screen.supportFragmentManager.fragments.single { it is TaskTurntableFragment }.view)
    }
}

/** A viewer who closes the rewarded video before it ends: it shows, then closes with no reward. */
@Implements(value = TTRewardVideoAd::class, isInAndroidSdk = false)
class ClosedEarlyRewardAd {
    /**
     * Robolectric keeps one shadow per ad object, so the listener the app sets here is the one
     * showRewardVideoAd calls.
     */
    private var listener: TTRewardVideoAd.RewardAdInteractionListener? = null

    @Implementation
    fun setRewardAdInteractionListener(listener: TTRewardVideoAd.RewardAdInteractionListener) {
        this.listener = listener
    }

    @Implementation
    fun showRewardVideoAd(activity: Activity) {
        // onAdShow is followed straight by onAdClose with no reward callback between them, which
        // the app must treat as a failed watch.
        listener?.onAdShow()
        listener?.onAdClose()
    }
}
