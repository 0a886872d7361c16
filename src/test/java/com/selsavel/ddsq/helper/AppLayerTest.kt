/*
 * Tests the app's helper wrappers against a plain Activity built for each test: GlideHelper,
 * NumberHelper, the LoadServiceHelper pages, PermissionHelper requests and VideoAdHelper video
 * ads. visible walks a view's parent chain, because a view set to VISIBLE can still sit under a
 * hidden parent. Permission requests are settled by idling the main looper. For a denial, the test
 * calls the requesting fragment's result callback by hand with that fragment's own REQUEST_CODE.
 */
package com.selsavel.ddsq.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import org.robolectric.shadows.ShadowBuild
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.ad.show.VideoAdHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The app's helpers over the outside libraries: LoadSir pages, permissions, and the video ads.
 */
@RunWith(RobolectricTestRunner::class)
class AppLayerTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Returns false if the id is not found under root. The root's own visibility is never checked,
     * because the walk stops when it reaches the root.
     */
    private fun visible(root: View, id: Int): Boolean {
        var v: View? = root.findViewById(id) ?: return false
        while (v != null && v !== root) {
            if (v.visibility != View.VISIBLE) return false
            v = v.parent as? View
        }
        return true
    }

    @Test
    fun glideCachesClearFromTheMainThread() = GlideHelper.clearAllCache()

    @Test
    fun tenMillionAndMoreShowInWan() = assertEquals("1234.57万", NumberHelper.numToW(12345678))

    @Test
    fun loadServicePagesSwapTheViewAndRetry() {
        val parent = FrameLayout(activity)
        val content = TextView(activity).apply { id = R.id.textView }
        parent.addView(content)
        var retries = 0
        // content is added to parent first, and the later lookups search parent rather than
        // content; the lambda counts retry clicks.
        val loadService = LoadServiceHelper.loadServiceInit(content) { retries++ }

        LoadServiceHelper.showLoading(loadService)
        assertTrue(visible(parent, R.id.loading_progress))
        assertEquals(View.GONE, content.visibility)
        LoadServiceHelper.showEmpty(loadService, "没有找到商品")
        assertEquals("没有找到商品", parent.findViewById<TextView>(R.id.loading_empty_text).text.toString())
        assertTrue(visible(parent, R.id.loading_empty_text))

        LoadServiceHelper.showError(loadService, "网络出错")
        assertEquals("网络出错", parent.findViewById<TextView>(R.id.loading_error_tv).text.toString())
        (parent.findViewById<View>(R.id.loading_error_tv).parent as View).performClick()
        assertEquals(1, retries)

        loadService.showSuccess()
        assertEquals(View.VISIBLE, content.visibility)
        // The check passes whether the error page was removed or hidden further up its chain,
        // because visible returns false in both cases.
        assertTrue(!visible(parent, R.id.loading_error_tv))
    }

    private fun requestLocation(onAnswer: (String) -> Unit) {
        PermissionHelper.request(activity, arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION), object : PermissionHelper.OnPermissionListener {
            override fun onGetSuccess() = onAnswer("success")
            override fun onPartSuccess() = onAnswer("part")
            override fun onGetFail() = onAnswer("fail")
        })
        // Idling runs any posted work, so an answer the helper posts reaches onAnswer before the
        // caller checks it.
        shadowOf(activity.mainLooper).idle()
    }

    @Test
    fun permissionsDeniedFailAndGrantedOnesAnswerAtOnce() {
        var answer = ""
        requestLocation { answer = it }
        assertEquals("", answer)
        // The user says no to the request that the headless fragment made.
        @Suppress("DEPRECATION")
        val asking = activity.fragmentManager.fragments.single()
        // The request code is read from the fragment class's static field, so the reply matches
        // the code the fragment asked with.
        val code: Int = ReflectionHelpers.getStaticField(asking.javaClass, "REQUEST_CODE")
        // A denied result for the only permission asked must give onGetFail, not onPartSuccess.
        asking.onRequestPermissionsResult(code, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("fail", answer)
        // Once granted, a request answers without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission granted on the application shadow, the answer must arrive by the
        // time the looper idles, with no fragment result needed.
        requestLocation { answer = it }
        assertEquals("success", answer)
    }

    @Test
    fun videoAdsPlayOnTheNetworkTheTypeNames() {
        AppHarness.server
        // Types 0 to 4 each go through a full show, and each close must report success, a price
        // above zero and the same type back.
        for (type in 0..4) {
            var closed: Triple<Boolean, Double, Int>? = null
            VideoAdHelper.showVideoAd(activity, type, object : VideoAdHelper.OnVideoAdListener {
                override fun setOnAdError() {}
                override fun setOnAdClose(isSuccess: Boolean, price: Double, type: Int) { closed = Triple(isSuccess, price, type) }
            })
            AppHarness.waitUntil { closed != null }
            assertEquals(true, closed!!.first)
            assertEquals(type, closed!!.third)
            assertTrue(closed!!.second > 0)
        }
    }

    @Test
    fun aGoogleDeviceGetsNoVideo() {
        // With the brand set to google, showVideoAd must call setOnAdError before it returns,
        // because the check follows with no wait.
        ShadowBuild.setBrand("google")
        var failed = false
        VideoAdHelper.showVideoAd(activity, 0, object : VideoAdHelper.OnVideoAdListener {
            override fun setOnAdError() { failed = true }
            override fun setOnAdClose(isSuccess: Boolean, price: Double, type: Int) {}
        })
        assertTrue(failed)
    }
}
