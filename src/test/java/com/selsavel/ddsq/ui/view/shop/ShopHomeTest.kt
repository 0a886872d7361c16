/*
 * Drives the shop tab of MainActivity and the goods lists opened from its home page in Robolectric
 * against the server from AppHarness. The first test starts MainActivity itself, while the others
 * open single screens through ShopKit.open. Buttons are found by their shown text, and each
 * started intent is checked by its container screen and arguments. NATIVE graphics mode lets
 * Robolectric draw real pixels, which the screenshot taken by AppHarness.shot needs.
 */
package com.selsavel.ddsq.ui.view.shop

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.ui.view.MainActivity
import com.selsavel.ddsq.ui.view.shop.ShopKit.args
import com.selsavel.ddsq.ui.view.shop.ShopKit.screen
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.ddsq.ui.view.shop.goods.GoodsItemFragment
import com.selsavel.ddsq.ui.view.shop.search.SearchHomeFragment
import com.selsavel.ddsq.ui.view.shop.tab.DiscountGoodsFragment
import com.selsavel.ddsq.ui.view.shop.tab.HalfPriceFragment
import com.selsavel.ddsq.ui.view.shop.tab.HomeActivityGoodsFragment
import com.selsavel.ddsq.ui.view.shop.tab.HomeItemFragment
import com.selsavel.ddsq.ui.view.shop.tab.HotRecommendHomeFragment
import com.selsavel.ddsq.ui.view.shop.tab.LiveGoodsFragment
import com.selsavel.ddsq.ui.view.shop.tab.NineFragment
import com.selsavel.ddsq.ui.view.shop.tab.NineItemFragment
import com.selsavel.ddsq.ui.view.shop.tab.TbGoodsFragment
import com.selsavel.ddsq.helper.LoadServiceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shop tab and the goods lists its home page opens, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
class ShopHomeTest {

    @Before
    fun setUp() {
        AppHarness.server
    }

    @Test
    fun shopTabShowsTheHomePageThenTheCategories() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f0" is the first
        // page, the home page.
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeItemFragment
        val tabs = ShopKit.tabs(main.window.decorView)
        // 15 category tabs, with the home page first.
        assertEquals(15, tabs.size)
        assertEquals(listOf("精选", "美食"), tabs.take(2))
        // Waits for the five sections of the home page.
        val shown = ShopKit.waitRows(home, 5)
        assertTrue(shown.containsAll(listOf("淘宝精选", "直播好货", "今日爆款", "大家都在抢", "积分好物")))
        assertEquals(3, home.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        AppHarness.shot(main, "shop_home")

        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Selecting tab 1 creates the pager page tagged "f1", a goods list.
        val food = ShopKit.page(home, 1) as GoodsItemFragment
        assertTrue(ShopKit.waitRows(food, 2).containsAll(listOf("每日坚果礼盒 30包", "手工挂面 1kg")))
        ShopKit.tap(food.requireView(), "手工挂面 1kg")
        val detail = ShopKit.next()
        assertEquals(GoodsDetailFragment::class.java.canonicalName, detail.screen)
        // The tapped goods passes both its numeric id (2) and its goodsId.
        assertEquals(2, detail.args.getInt("ids"))
        assertEquals("g1002", detail.args.getString("goodsId"))

        main.findViewById<View>(R.id.searchGroup).performClick()
        assertEquals(SearchHomeFragment::class.java.canonicalName, ShopKit.next().screen)
    }

    @Test
    fun homeButtonsAndActivitiesOpenTheirGoodsLists() {
        val home = ShopKit.open(HomeItemFragment::class.java)
        ShopKit.waitRows(home, 5)
        // Each label is tapped and the intent it started is taken at once; associateWith keeps
        // insertion order, so the values line up with the expected list below.
        val opened = listOf("淘宝精选", "天猫精选", "天猫超市", "半价专区", "热门推荐", "大额优惠", "直播好货", "今日爆款", "去看看", "去兑换")
            .associateWith { ShopKit.tap(home.requireView(), it); ShopKit.next() }
        assertEquals(
            listOf(TbGoodsFragment::class, TbGoodsFragment::class, TbGoodsFragment::class, HalfPriceFragment::class,
                HotRecommendHomeFragment::class, DiscountGoodsFragment::class, LiveGoodsFragment::class,
                HotRecommendHomeFragment::class, HomeActivityGoodsFragment::class, NineFragment::class)
                .map { it.java.canonicalName },
            opened.values.map { it.screen })
        // The supermarket button opens the same TbGoodsFragment as the two before it, told apart
        // by type 3.
        assertEquals(3, opened.getValue("天猫超市").args.getInt("type"))

        val tmall = ShopKit.open(opened.getValue("天猫超市"))
        assertEquals(9, ShopKit.tabs(tmall).size)
        assertTrue(ShopKit.texts(tmall.requireView()).contains("天猫超市精选"))
        val taobao = ShopKit.open(opened.getValue("淘宝精选"))
        assertTrue(ShopKit.waitRows(ShopKit.page(taobao, 0), 1).contains("麻辣牛肉干 500g"))

        // Nine rows of large coupons.
        assertTrue(ShopKit.waitRows(ShopKit.open(opened.getValue("大额优惠")), 9).contains("降噪蓝牙耳机"))
        assertTrue(ShopKit.waitRows(ShopKit.open(opened.getValue("直播好货")), 3).containsAll(listOf("直播好物", "不锈钢保温杯 500ml")))
        // The activity button passes its section title to the list it opens.
        assertEquals("今日爆款", opened.getValue("去看看").args.getString("title"))
        val activity = ShopKit.open(opened.getValue("去看看"))
        assertTrue(ShopKit.waitRows(activity, 4).containsAll(listOf("今日爆款", "每日坚果礼盒 30包")))
        val nine = ShopKit.open(opened.getValue("去兑换"))
        assertTrue(ShopKit.waitRows(ShopKit.page(nine, 0), 10).contains("手工挂面 1kg"))
        // Only checked to open.
        ShopKit.open(opened.getValue("半价专区"))

        val hot = ShopKit.open(opened.getValue("热门推荐"))
        // The hot-recommend tabs come from the server, so this waits for all three.
        AppHarness.waitUntil { ShopKit.tabs(hot).size == 3 }
        assertEquals(listOf("今日爆款", "猜你喜欢", "直播好货"), ShopKit.tabs(hot))
        hot.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val live = ShopKit.page(hot, 2)
        assertTrue(ShopKit.waitRows(live, 3).contains("纯牛奶 250ml×24盒"))
        ShopKit.tap(live.requireView(), "不锈钢保温杯 500ml")
        // The tapped goods passes its numeric id, 4.
        assertEquals(4, ShopKit.next().args.getInt("ids"))
    }

    @Test
    fun goodsPagesRefreshLoadMoreAndRetry() {
        val page = ShopKit.open(GoodsItemFragment::class.java, Bundle().apply { putInt("ARG_PARAM_TYPE", 4) }) as GoodsItemFragment
        val rows = listOf("加厚抽纸 24包", "不锈钢保温杯 500ml")
        assertTrue(ShopKit.waitRows(page, 2).containsAll(rows))
        // The net-error view covers the list, so its rows no longer count as shown.
        LoadServiceHelper.showNetError(page.loadService)
        assertFalse(ShopKit.texts(page.requireView()).contains(rows[0]))
        // A pull-down refresh brings the rows back from the error state.
        assertTrue(ShopKit.pull(page.requireView().findViewById(R.id.smartRefreshLayout), up = false))
        assertTrue(ShopKit.texts(page.requireView()).containsAll(rows))
        LoadServiceHelper.showNetError(page.loadService)
        // Tapping the error view retries the load.
        page.requireView().findViewById<View>(R.id.ll_net_error).performClick()
        AppHarness.waitUntil { ShopKit.texts(page.requireView()).containsAll(rows) }

        val nine = ShopKit.open(NineItemFragment::class.java)
        ShopKit.waitRows(nine, 10)
        // The first page shows 10 rows, and one load-more adds the 11th.
        assertTrue(ShopKit.pull(nine.requireView().findViewById(R.id.smartRefreshLayout), up = true))
        ShopKit.waitRows(nine, 11)
    }
}
