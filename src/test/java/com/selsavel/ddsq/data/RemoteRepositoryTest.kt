/*
 * Exercises RemoteRepository's suspend calls end to end. Each test first logs in a phone number of
 * its own through AppHarness, then calls the repository inside runBlocking and checks the
 * isSuccess or isFailure flag, the code and the data of each response. setUp reads
 * AppHarness.server, then takes the repository from RemoteRequest's shared instance. The tests
 * rely on the stored login, so later calls need no uid argument. Using a different phone number in
 * each test keeps their users apart.
 */
package com.selsavel.ddsq.data

import com.selsavel.ddsq.AppHarness
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.remote.net.RemoteRepository
import com.selsavel.ddsq.data.remote.net.RemoteRequest
import com.selsavel.tools.helper.TimeHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's requests, through RemoteRepository, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {
    private lateinit var repo: RemoteRepository

    @Before
    fun setUp() {
        AppHarness.server
        repo = RemoteRepository.getInstance(RemoteRequest.getInstance())
    }

    /** Logs in with an SMS code and stores the user, so later requests carry its uid. */
    private fun login(phone: String) = AppHarness.login(phone)

    @Test
    fun loginThenUserInfo() = runBlocking {
        val user = login("13911110001")
        // The new uid is expected to be a six-digit number.
        assertTrue(user.uid in 100000..999999)
        val info = repo.getUserInfo()
        assertTrue(info.isSuccess)
        assertEquals(user.uid, info.data.uid)
        assertEquals("13911110001", info.data.phone)
        // The same phone finds the same user.
        assertEquals(user.uid, repo.login(ModelParams.LoginCodeParam("13911110001", "1234")).data.uid)
    }

    @Test
    fun signInAddsPointsOnceADay() = runBlocking {
        login("13911110002")
        val today = TimeHelper.formatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        assertTrue(repo.userSign(ModelParams.UserSign(today, 0.001)).isSuccess)
        val coin = repo.getUserInfo().data.coin
        assertTrue(coin > 0)
        // A second sign-in on the same date must fail, and the check after it shows the balance
        // did not change.
        assertTrue(repo.userSign(ModelParams.UserSign(today, 0.001)).isFailure)
        assertEquals(coin, repo.getUserInfo().data.coin)
    }

    @Test
    fun withdrawRules() = runBlocking {
        login("13911110003")
        // With no Alipay account saved yet, a withdrawal is expected to return code 41000.
        assertEquals(41000, repo.withdraw(ModelParams.Withdraw(30)).code)
        assertTrue(repo.saveAlipay(ModelParams.AliPayAccount("张三", "13911110003")).isSuccess)
        val home = repo.getWithdrawList().data
        // Both amounts come from the withdraw home data: one point below the minimum, and the
        // balance plus the minimum. Both must be refused, and the unchanged balance afterwards
        // shows that a refusal deducts nothing.
        assertTrue(repo.withdraw(ModelParams.Withdraw(home.minWithdraw - 1)).isFailure)
        assertTrue(repo.withdraw(ModelParams.Withdraw(home.money + home.minWithdraw)).isFailure)
        assertEquals(home.money, repo.getWithdrawList().data.money)
    }

    @Test
    fun payingAnOrderWithTooFewPointsIsRefused() = runBlocking {
        login("13911110004")
        val goods = repo.getGoodsList(ModelParams.GoodsList(0, 6, 1)).data.first()
        val order = repo.createOrder(ModelParams.GoodsId(goods.goodsId)).data.orderInfo
        val pay = repo.payOrder(ModelParams.PayOrder(order.orderNumber, "北京市 北京市 东城区", "一号路1号", "13911110004", "张三", "", ""))
        assertTrue(pay.isFailure)
        // A new user has 0 points, so the payment fails and the balance stays at 0.
        assertEquals(0, repo.getUserInfo().data.coin)
    }

    @Test
    fun favouriteTogglesTwice() = runBlocking {
        login("13911110005")
        val goods = repo.getGoodsList(ModelParams.GoodsList(0, 6, 1)).data.first()
        // Adding the same goods twice toggles it: the state is 1 and then 0, and the goods then
        // drops out of the favourites list.
        assertEquals(1, repo.addFavoriteGoods(ModelParams.GoodsId(goods.goodsId)).data.favoriteState)
        assertEquals(1, repo.getGoodsFavoriteList(ModelParams.PageParam(1, 20)).data.list.size)
        assertEquals(0, repo.addFavoriteGoods(ModelParams.GoodsId(goods.goodsId)).data.favoriteState)
        assertFalse(repo.getGoodsFavoriteList(ModelParams.PageParam(1, 20)).data.list.any { it.goodsId == goods.goodsId })
    }

    @Test
    fun addressAddedEditedAndDeleted() = runBlocking {
        val user = login("13911110006")
        // The id is null for a new address; the last field is the status, 0 when added and set to
        // 1 in the edit.
        val address = ModelParams.AddressInfo(null, user.uid, "张三", "13911110006", "广东省", "深圳市", "南山区", "科技园1号", 0)
        assertTrue(repo.addAddress(address).isSuccess)
        val added = repo.getAddressList().data.single()
        // The edit copies the new address with the id the server assigned, which is safe to read
        // with single because it is the only address.
        assertTrue(repo.updateAddress(address.copy(id = added.id, address = "科技园2号", status = 1)).isSuccess)
        val edited = repo.getAddressList().data.single()
        assertEquals("科技园2号", edited.address)
        assertEquals(1, edited.status)
        assertTrue(repo.deleteAddress(ModelParams.UidAndIdParam(user.uid, added.id)).isSuccess)
        assertTrue(repo.getAddressList().data.isEmpty())
    }
}
