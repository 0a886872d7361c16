/*
 * Builds text-view tabs and wires a TabLayout and a ViewPager2 to follow each other, restyling tab
 * titles as the selection moves. Both setUpWithViewPager2 overloads prepare their settings and
 * hand a styling lambda to the private link. link registers one page callback on the pager and one
 * selection listener on the tabs, then styles every tab for the pager's current page. Each setup
 * call adds a new pair of listeners and removes none.
 */
package com.selsavel.common.helper

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * Tabs carry their title in a TextView (the tab's custom view), so text size, colour and
 * weight can change with the selection. Call addTabs first, then link the tabs to the pager
 * with setUpWithViewPager2, which keeps the tabs as they are: tab i stands for page i.
 */
object TabLayoutHelper {

    /**
     * Adds one tab per title, in list order, after any tabs already present. Sizes are in sp, so
     * 14f means 14 sp scaled by the user's font setting. The link style lambda later overwrites
     * the colour, and in the first overload the size too.
     */
    fun addTabs(tabLayout: TabLayout, listTabs: List<String>, textColor: Int, textSize: Float) {
        for (title in listTabs) {
            val textView = TextView(tabLayout.context)
            textView.text = title
            textView.gravity = Gravity.CENTER
            textView.setTextColor(textColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            // addTab selects the first tab added to an empty layout. Because addTabs runs before
            // link, that selection reaches no styling listener yet.
            tabLayout.addTab(tabLayout.newTab().setCustomView(textView))
        }
    }

    /**
     * A long press on a tab no longer shows its title as a tooltip.
     */
    fun removeLongToast(tabLayout: TabLayout) {
        // Covers only the tabs present now, so call it after addTabs. Tabs added later keep the
        // default long-press tooltip.
        for (i in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(i)?.view?.setOnLongClickListener { true }
        }
    }

    /**
     * The selected tab's title takes selectTextSize (sp) and selectTextColor, the others
     * normalTextSize and normalTextColor. isSmoothScroll animates the page change on a tab tap.
     */
    fun setUpWithViewPager2(
        tabLayout: TabLayout,
        viewPager2: ViewPager2,
        isSmoothScroll: Boolean,
        normalTextSize: Float,
        selectTextSize: Float,
        normalTextColor: Int,
        selectTextColor: Int
    ) {
        // Both size and colour follow the selection. For example, normal 14 and select 16 make the
        // selected title 16 sp while the others stay at 14.
        link(tabLayout, viewPager2, isSmoothScroll) { textView, selected ->
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) selectTextSize else normalTextSize)
            textView.setTextColor(if (selected) selectTextColor else normalTextColor)
        }
    }

    /**
     * Each tab gets paddingStart and paddingEnd (dp); the selected title takes colorSelected, and
     * is bold when font is true, the others colorNormal. Text sizes stay as addTabs set them.
     * The trailing vararg only lets this overload sit beside the one above: pass nothing.
     */
    fun setUpWithViewPager2(
        tab: TabLayout,
        pager: ViewPager2,
        font: Boolean,
        paddingStart: Float,
        paddingEnd: Float,
        colorSelected: Int,
        colorNormal: Int,
        vararg unused: Unit
    ) {
        // The dp values become pixels using the display density; for example, 12 dp at density 2.0
        // is 24 px, and toInt drops any fraction.
        val metrics = tab.resources.displayMetrics
        val start = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingStart, metrics).toInt()
        val end = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingEnd, metrics).toInt()
        for (i in 0 until tab.tabCount) {
            // Only start and end padding change; top and bottom keep the tab view's values. In
            // right-to-left layouts start and end swap sides.
            tab.getTabAt(i)?.view?.let { it.setPaddingRelative(start, it.paddingTop, end, it.paddingBottom) }
        }
        // This overload always smooth-scrolls the pager when a tab is tapped.
        link(tab, pager, true) { textView, selected ->
            textView.setTextColor(if (selected) colorSelected else colorNormal)
            // With font false the typeface is never touched, so titles keep whatever typeface they
            // already had.
            if (font) {
                textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    /**
     * A page change selects its tab and a tab tap shows its page. While the user drags the pager
     * the indicator follows the finger.
     */
    private fun link(
        tabLayout: TabLayout,
        viewPager2: ViewPager2,
        isSmoothScroll: Boolean,
        style: (TextView, Boolean) -> Unit
    ) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The last two scroll states let onPageScrolled tell a drag, and the settling that
            // follows it, apart from a page change made in code.
            private var scrollState = ViewPager2.SCROLL_STATE_IDLE
            private var previousScrollState = ViewPager2.SCROLL_STATE_IDLE

            override fun onPageScrollStateChanged(state: Int) {
                // A drag goes DRAGGING, then SETTLING, then IDLE. While settling,
                // previousScrollState is still DRAGGING, so the indicator follows until IDLE. A
                // tap's smooth scroll goes from IDLE to SETTLING, so it is not followed.
                previousScrollState = scrollState
                scrollState = state
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Only a drag (and the settle after it) moves the indicator; a tap on a far tab
                // jumps there instead of sliding across every tab in between.
                if (scrollState == ViewPager2.SCROLL_STATE_DRAGGING
                    || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING
                ) {
                    // false moves only the indicator, not the selected tab view; onPageSelected
                    // updates the selection. Position 1 with offset 0.5 puts the indicator halfway
                    // between tabs 1 and 2.
                    tabLayout.setScrollPosition(position, positionOffset, false)
                }
            }

            override fun onPageSelected(position: Int) {
                // The first test prevents a loop with onTabSelected, because a tap has already
                // selected the tab. The second skips pages without a tab, for example pages 3 and
                // 4 when there are five pages and three tabs.
                if (tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
                    tabLayout.selectTab(tabLayout.getTabAt(position))
                }
            }
        })
        // A tap styles the new title as selected and moves the pager; onTabUnselected restyles the
        // old title.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { style(it, true) }
                // Skipped when the pager is already on that page, as when the selection came from
                // onPageSelected after a swipe.
                if (viewPager2.currentItem != tab.position) {
                    viewPager2.setCurrentItem(tab.position, isSmoothScroll)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { style(it, false) }
            }

            // A second tap on the already selected tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Styles every title once for the current page, because tabs selected before these
        // listeners existed, such as the first tab addTabs selects, never reached onTabSelected.
        for (i in 0 until tabLayout.tabCount) {
            (tabLayout.getTabAt(i)?.customView as? TextView)?.let { style(it, i == viewPager2.currentItem) }
        }
        // Selects the current page's tab, for example tab 2 when the pager already shows page 2.
        // If that tab is already selected, TabLayout reports a reselect, which is ignored. A page
        // with no tab skips this step.
        if (viewPager2.currentItem < tabLayout.tabCount) {
            tabLayout.selectTab(tabLayout.getTabAt(viewPager2.currentItem))
        }
    }
}
