/*
 * Drives the points-exchange and order-list screens in Robolectric against the server that
 * AppHarness provides. Users, addresses and orders are made beforehand through ShopKit and the
 * repository, and screens are then opened with ShopKit.open. Each test waits with
 * AppHarness.waitUntil for server-loaded text, clicks views, and checks three things: toasts, the
 * intent the app started next (taken with ShopKit.next), and the server's own state, such as the
 * user's points. The server keeps state within a test, so orders made by order() show up in lists
 * opened afterwards.
 */
package com.selsavel.ddsq.ui.view.mine.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.ui.view.mine.setting.AddressHomeFragment
import com.selsavel.ddsq.ui.view.shop.ShopKit
import com.selsavel.ddsq.ui.view.shop.ShopKit.args
import com.selsavel.ddsq.ui.view.shop.ShopKit.screen
import com.selsavel.tools.event.EventBusHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Buying with points and the order lists, against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderTest {

    @Before
    fun setUp() {
        // The value is discarded; the read only makes sure the server is touched before any screen
        // or repository call in the test.
        AppHarness.server
    }

    /** The order screen for a new exchange of goodsId, once the order is made. */
    private fun payOrder(goodsId: String): Fragment {
        // An empty orderId is what the goods detail passes for a fresh exchange, unlike the real
        // order number the unpaid list hands over in orderListsPayAndCancel.
        val pay = ShopKit.open(PayOrderFragment::class.java, Bundle().apply { putString("goodsId", goodsId); putString("orderId", "") })
        // The screen fills in only after its request returns, so this waits for the name of g1002,
        // the only goods this helper is used with.
        AppHarness.waitUntil { ShopKit.texts(pay.requireView()).contains("手工挂面 1kg") }
        return pay
    }

    /**
     * Blocks on the suspend call so the order exists on the server before any list is opened; the
     * !! fails the test if the response carries no data.
     */
    private fun order(goodsId: String) = runBlocking { ShopKit.repo.createOrder(ModelParams.GoodsId(goodsId)) }.data!!.orderInfo

    /**
     * Polls rather than reading once, because these toasts appear only after a server reply.
     */
    private fun toast(text: String) = AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun payingWithPointsOpensTheOrders() {
        // richUser leaves this user logged in with 1000 points.
        val user = ShopKit.richUser()
        ShopKit.addAddress(user)
        val pay = payOrder("g1002")
        // The address added just above is already shown, and g1002 costs 990 points.
        assertTrue(ShopKit.texts(pay.requireView()).containsAll(listOf("990积分", "免运费", "浙江省 杭州市 西湖区", "文三路1号", "张三 13512345678", "修改")))
        // tvCoin is the button that places the exchange.
        pay.requireView().findViewById<View>(R.id.tvCoin).performClick()
        toast("兑换成功，请等待审核")
        // On success the screen starts the order home and finishes its own activity.
        assertEquals(OrderHomeFragment::class.java.canonicalName, ShopKit.next().screen)
        assertTrue(pay.requireActivity().isFinishing)
        // Logging in again re-reads the balance from the server: 1000 - 990 = 10.
        assertEquals(10, ShopKit.login(user.phone).coin)

        val orders = ShopKit.open(OrderHomeFragment::class.java)
        assertEquals(listOf("全部", "待支付", "待审核"), ShopKit.tabs(orders).take(3))
        // The third tab (index 2) is the review list that a new exchange lands in.
        orders.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val review = ShopKit.page(orders, 2)
        // Waits for exactly one row, the order made above.
        assertTrue(ShopKit.waitRows(review, 1).containsAll(listOf("手工挂面 1kg", "待审核", "实付：990积分")))
    }

    @Test
    fun addressComesFromTheListAndTooFewPointsAreRefused() {
        // A fresh user with no address, and too few points for the 990-point goods.
        ShopKit.login()
        val pay = payOrder("g1002")
        val view = pay.requireView()
        view.findViewById<View>(R.id.tvCoin).performClick()
        // Read without waiting: the empty-address refusal comes straight from the click.
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast())

        ShopKit.tap(view, "选地址")
        val list = ShopKit.next()
        assertEquals(AddressHomeFragment::class.java.canonicalName, list.screen)
        // The pay screen tells the address list, through "type", who is asking.
        assertEquals("payOrder", list.args.getString("type"))
        // What the address list posts when an address is picked in it.
        EventBusHelper.postBundleOk("SELECTOR_ORDER_ADDRESS", Bundle().apply {
            putString("city", "浙江省 杭州市 西湖区"); putString("address", "文三路1号")
            putString("name", "张三"); putString("phone", "13512345678")
        })
        // Gives the event delivery and the view update time to run before the texts are read.
        AppHarness.idleFor(200)
        assertTrue(ShopKit.texts(view).containsAll(listOf("浙江省 杭州市 西湖区", "文三路1号", "张三 13512345678", "修改")))

        // With an address set, the click now gets past the address check to the points check.
        view.findViewById<View>(R.id.tvCoin).performClick()
        toast("积分不足")
        ShopKit.tap(view, "取消订单")
        toast("取消成功")
        assertTrue(pay.requireActivity().isFinishing)
    }

    @Test
    fun orderListsPayAndCancel() {
        ShopKit.login()
        // Kept so its order number can be matched later; the g1001 order is made second, so it is
        // the newest.
        val first = order("g1003")
        order("g1001")
        // Type 10 lists orders in every state, since the cancelled one stays in it below.
        val all = ShopKit.open(OrderItemFragment::class.java, Bundle().apply { putInt("type", 10) })
        assertTrue(ShopKit.waitRows(all, 2).containsAll(listOf("加厚抽纸 24包", "每日坚果礼盒 30包", "待支付")))

        // Row 0 is the newest order (g1001), because the list is newest first; row 1 stays the
        // g1003 order.
        ShopKit.tap(ShopKit.rows(all).getChildAt(0), "取消订单")
        toast("取消成功")
        AppHarness.waitUntil { ShopKit.texts(all.requireView()).contains("已取消") }
        assertTrue(ShopKit.texts(ShopKit.rows(all).getChildAt(0)).containsAll(listOf("每日坚果礼盒 30包", "已取消")))
        assertTrue(ShopKit.texts(ShopKit.rows(all).getChildAt(1)).containsAll(listOf("加厚抽纸 24包", "待支付")))

        // Paying from the list opens PayOrderFragment for the existing order and finishes the
        // list's activity.
        ShopKit.tap(ShopKit.rows(all).getChildAt(1), "去支付")
        val pay = ShopKit.next()
        assertEquals(PayOrderFragment::class.java.canonicalName, pay.screen)
        assertEquals(first.orderNumber, pay.args.getString("orderId"))
        assertTrue(all.requireActivity().isFinishing)
        // Opening the captured intent shows the existing order by its number rather than as a new
        // exchange.
        val existing = ShopKit.open(pay).requireView()
        AppHarness.waitUntil { ShopKit.texts(existing).containsAll(listOf(first.orderNumber, "加厚抽纸 24包")) }
    }

    @Test
    fun pagingStopsWhenAPageComesBackShort() {
        ShopKit.login()
        // 21 unpaid orders, one more than the 20 rows the first load shows.
        repeat(21) { order("g1002") }
        val unpaid = ShopKit.open(OrderItemFragment::class.java, Bundle().apply { putInt("type", 0) })
        ShopKit.waitRows(unpaid, 20)
        val refresh = unpaid.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Only the next request to that path fails, so the first load-more gets an error and the
        // second one succeeds.
        AppHarness.server.failNext = "/v1/tbGoodsOrder/selectTbOrder" // a failed load-more is asked for again
        // The load-more still starts (true) even though its request fails, and the row count stays
        // at 20.
        assertTrue(ShopKit.pull(refresh, up = true))
        assertEquals(20, ShopKit.rows(unpaid).adapter!!.itemCount)
        assertTrue(ShopKit.pull(refresh, up = true))
        ShopKit.waitRows(unpaid, 21)
        // The second page came back with 1 row, fewer than 20, so the layout refuses any further
        // load-more.
        assertFalse(ShopKit.pull(refresh, up = true))
    }
}
