/*
 * Checks that TabLayoutHelper links a TabLayout to a ViewPager2 in both directions and restyles
 * the tab titles on every selection change. Each test builds the screen in a Robolectric activity
 * and calls setUpWithViewPager2. It then moves the selection from one side, idles the main looper
 * so posted work runs, and reads each tab's custom TextView.
 */
package com.selsavel.common

import android.app.Application
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabLayoutHelperTest {

    private class Pages(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            // ViewPager2 rejects pages that do not fill it, so each page is match_parent in both
            // directions.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "page $position"
        }

        override fun getItemCount() = count
    }

    /** A tab bar over a three-page pager, set up the way OrderHomeFragment does it. */
    private fun screen(): Pair<TabLayout, ViewPager2> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Material's TabLayout needs a MaterialComponents theme on its context, so both views are
        // built on this wrapper.
        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val tabLayout = TabLayout(themed)
        val pager = ViewPager2(themed)
        val root = LinearLayout(themed)
        root.orientation = LinearLayout.VERTICAL
        root.addView(tabLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        // Zero height with weight 1 lets the pager take whatever height the tab bar leaves.
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        activity.setContentView(root)

        TabLayoutHelper.addTabs(tabLayout, listOf("全部", "待付款", "已完成"), Color.BLACK, 16f)
        pager.init(Pages(3), 3, true)
        TabLayoutHelper.removeLongToast(tabLayout)
        return tabLayout to pager
    }

    /**
     * Throws, failing the test, if the tab is missing or its custom view is not a TextView.
     */
    private fun title(tabLayout: TabLayout, index: Int) = tabLayout.getTabAt(index)!!.customView as TextView

    @Test
    fun tabsFollowThePagesAndSelectionRestyles() {
        val (tabLayout, pager) = screen()
        TabLayoutHelper.setUpWithViewPager2(tabLayout, pager, false, 14f, 18f, Color.GRAY, Color.RED)
        // textSize is in pixels, so sp values are scaled before comparing: 18 sp at a
        // scaledDensity of 2 is 36 px.
        val scaled = tabLayout.resources.displayMetrics.scaledDensity

        // The positional arguments act as unselected size 14, selected size 18, unselected color
        // gray and selected color red. Tab 0 starts selected.
        assertEquals(Color.RED, title(tabLayout, 0).currentTextColor)
        assertEquals(18f * scaled, title(tabLayout, 0).textSize, 0.01f)

        pager.setCurrentItem(2, false)
        // Idling runs anything the pager or the helper posted before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, tabLayout.selectedTabPosition)
        assertEquals(Color.RED, title(tabLayout, 2).currentTextColor)
        assertEquals(Color.GRAY, title(tabLayout, 0).currentTextColor)
        assertEquals(14f * scaled, title(tabLayout, 0).textSize, 0.01f)

        // Selecting a tab moves the pager, the other direction of the link.
        tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        // Restyling leaves the title text as addTabs set it.
        assertEquals("全部", title(tabLayout, 0).text.toString())
    }

    @Test
    fun theSecondArgumentSetBoldsTheSelectedTab() {
        val (tabLayout, pager) = screen()
        // Here the floats are passed by the names paddingStart and paddingEnd, and font = true
        // makes the selected title bold.
        TabLayoutHelper.setUpWithViewPager2(
            tab = tabLayout, pager = pager, font = true, paddingStart = 16f, paddingEnd = 16f,
            colorSelected = Color.RED, colorNormal = Color.BLACK
        )
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Typeface.DEFAULT_BOLD, title(tabLayout, 1).typeface)
        assertEquals(Color.BLACK, title(tabLayout, 0).currentTextColor)
    }
}
