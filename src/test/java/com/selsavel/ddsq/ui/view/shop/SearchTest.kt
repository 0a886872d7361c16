/*
 * Drives the search home and search results screens in Robolectric against the server from
 * AppHarness. The home test seeds the history through CacheHelper and then checks that tapping,
 * long-pressing and searching update CacheHelper.historySearch, newest first. The results test
 * changes the search field and waits for the list to reload for each word.
 */
package com.selsavel.ddsq.ui.view.shop

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.view.shop.ShopKit.args
import com.selsavel.ddsq.ui.view.shop.ShopKit.screen
import com.selsavel.ddsq.ui.view.shop.search.SearchHomeFragment
import com.selsavel.ddsq.ui.view.shop.search.SearchInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The search screens against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SearchTest {

    @Before
    fun setUp() {
        AppHarness.server
    }

    @Test
    fun searchHomeShowsHistoryAndHotWordsAndSearches() {
        // Cleared so the history holds only the two words added here.
        CacheHelper.clearHistorySearch()
        CacheHelper.addHistorySearch("面膜")
        CacheHelper.addHistorySearch("毛巾")
        val home = ShopKit.open(SearchHomeFragment::class.java)
        val view = home.requireView()
        AppHarness.waitUntil { ShopKit.texts(view).contains("坚果") }
        assertTrue(ShopKit.texts(view).containsAll(listOf("历史搜索", "毛巾", "面膜", "热门搜索", "耳机")))

        view.findViewById<View>(R.id.btnSearch).performClick()
        // An empty field is refused without leaving the screen.
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())

        val history = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.historyRecyclerView)
        // Child 0 is the newest word, 毛巾, so a long press removes it and leaves 面膜.
        history.getChildAt(0).performLongClick()
        assertEquals(listOf("面膜"), CacheHelper.historySearch)
        assertEquals(1, history.adapter!!.itemCount)

        ShopKit.tap(view.findViewById(R.id.hotRecyclerView), "耳机")
        val results = ShopKit.next()
        assertEquals(SearchInfoFragment::class.java.canonicalName, results.screen)
        assertEquals("耳机", results.args.getString("word"))
        assertTrue(home.requireActivity().isFinishing)
        // The tapped hot word goes to the front of the history, ahead of 面膜.
        assertEquals(listOf("耳机", "面膜"), CacheHelper.historySearch)

        val again = ShopKit.open(SearchHomeFragment::class.java).requireView()
        again.findViewById<EditText>(R.id.editText).setText("坚果")
        // Any text in the field makes the clear button show.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.inputClear).visibility)
        again.findViewById<View>(R.id.btnSearch).performClick()
        assertEquals("坚果", ShopKit.next().args.getString("word"))
        // A typed search is also put first: 坚果, then 耳机, then 面膜.
        assertEquals(listOf("坚果", "耳机", "面膜"), CacheHelper.historySearch)
    }

    @Test
    fun resultsFollowTheWordAndNoMatchShowsEmpty() {
        val info = ShopKit.open(SearchInfoFragment::class.java, Bundle().apply { putString("word", "坚果") })
        val view = info.requireView()
        assertTrue(ShopKit.waitRows(info, 1).contains("每日坚果礼盒 30包"))

        // Changing the text starts a new search with no button press; the wait below is for the
        // list to empty.
        view.findViewById<EditText>(R.id.editText).setText("没有这种东西")
        AppHarness.waitUntil { ShopKit.rows(info).adapter!!.itemCount == 0 }
        // Lets the empty view show after the list has emptied.
        AppHarness.idleFor(200)
        assertTrue(ShopKit.texts(view).contains("暂无数据"))

        view.findViewById<EditText>(R.id.editText).setText("面膜")
        assertTrue(ShopKit.waitRows(info, 1).contains("玻尿酸补水面膜 20片"))
        assertFalse(ShopKit.texts(view).contains("暂无数据"))
        ShopKit.tap(view, "玻尿酸补水面膜 20片")
        // The tapped result hands its numeric id, 5, to the next screen.
        assertEquals(5, ShopKit.next().args.getInt("ids"))
    }
}
