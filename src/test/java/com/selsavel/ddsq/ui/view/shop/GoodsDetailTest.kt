package com.selsavel.ddsq.ui.view.shop

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.view.login.LoginActivity
import com.selsavel.ddsq.ui.view.mine.favorite.FavoriteHomeFragment
import com.selsavel.ddsq.ui.view.mine.order.PayOrderFragment
import com.selsavel.ddsq.ui.view.shop.ShopKit.args
import com.selsavel.ddsq.ui.view.shop.ShopKit.screen
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.ddsq.ui.view.shop.goods.GoodsShareFragment
import com.selsavel.ddsq.ui.view.shop.goods.PayGoodsFragment
import com.selsavel.ddsq.ui.view.shop.goods.ShareGoodsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The goods detail, its buttons and the favourites list, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class GoodsDetailTest {

    @Before
    fun setUp() {
        AppHarness.server
    }

    /** The detail of the goods with that goodsId, once it has loaded. */
    private fun detail(goodsId: String): Fragment {
        val detail = ShopKit.open(GoodsDetailFragment::class.java, Bundle().apply { putString("goodsId", goodsId) })
        AppHarness.waitUntil { ShopKit.texts(detail.requireView()).contains("宝贝详情") }
        return detail
    }

    private fun like(detail: Fragment) = detail.requireView().findViewById<TextView>(R.id.goodsDetail_like)

    @Test
    fun detailShowsTheGoodsAndItsShareScreensOpen() {
        val detail = detail("g1001")
        val shown = ShopKit.texts(detail.requireView())
        assertTrue(shown.containsAll(listOf("1950", "¥129.0", "果仁铺旗舰店", "六种坚果果干混合，独立小包装", "1950 积分")))
        assertTrue(shown.any { it.endsWith("每日坚果礼盒 30包") })
        assertEquals(3, detail.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals(3, ShopKit.rows(detail).adapter!!.itemCount)

        detail.requireView().findViewById<View>(R.id.goodsDetail_share).performClick()
        ShopKit.open(ShopKit.next().also { assertEquals(GoodsShareFragment::class.java.canonicalName, it.screen) })
        ShopKit.open(ShareGoodsFragment::class.java)
        ShopKit.open(PayGoodsFragment::class.java)
    }

    @Test
    fun favouriteNeedsLoginAndTogglesOnAndOff() {
        CacheHelper.clearUser()
        val loggedOut = detail("g1003")
        like(loggedOut).performClick()
        assertEquals("请先登录后兑换", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, ShopKit.next().component!!.className)

        ShopKit.login()
        val favourites = ShopKit.open(FavoriteHomeFragment::class.java)
        AppHarness.waitUntil { ShopKit.texts(favourites.requireView()).contains("暂无数据") }
        val detail = detail("g1003")
        assertEquals(detail.resources.getColor(R.color.textColorBlack, null), like(detail).currentTextColor)

        like(detail).performClick()
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertEquals(detail.resources.getColor(R.color.textColorRed, null), like(detail).currentTextColor)
        AppHarness.waitUntil { ShopKit.texts(favourites.requireView()).contains("加厚抽纸 24包") }
        ShopKit.tap(favourites.requireView(), "加厚抽纸 24包")
        assertEquals("g1003", ShopKit.next().args.getString("goodsId"))

        like(detail).performClick()
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == "取消成功" }
        assertEquals(detail.resources.getColor(R.color.textColorBlack, null), like(detail).currentTextColor)
        AppHarness.idleFor(300)
        assertTrue(ShopKit.texts(favourites.requireView()).contains("暂无数据"))
    }

    @Test
    fun exchangeNeedsEnoughPoints() {
        ShopKit.login()
        val poor = detail("g1002")
        poor.requireView().findViewById<View>(R.id.goodsDetail_coin).performClick()
        assertEquals("积分余额不足，快去做任务吧", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        ShopKit.richUser()
        val rich = detail("g1002")
        rich.requireView().findViewById<View>(R.id.goodsDetail_coin).performClick()
        val pay = ShopKit.next()
        assertEquals(PayOrderFragment::class.java.canonicalName, pay.screen)
        assertEquals("g1002", pay.args.getString("goodsId"))
        assertEquals("", pay.args.getString("orderId"))
    }
}
