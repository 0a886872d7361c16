/*
 * Single entry point the view models use for server calls. Every method is a one-line suspend
 * delegate to the RemoteRequest method of the same name, so that method decides the return type,
 * the URL and the body format. Overloads, such as the three login calls and the two getTaskList
 * calls, are chosen at compile time by parameter type. The constructor is private, and getInstance
 * builds at most one instance.
 */
package com.selsavel.ddsq.data.remote.net

import com.selsavel.ddsq.data.bean.ModelParams

/**
 * 数据仓库
 * The calls the view models make. Each suspends and returns the ApiResponse envelope; a network
 * or parse error is thrown. remoteRequest stays visible for the fetch helpers in this package.
 */
class RemoteRepository private constructor(val remoteRequest: RemoteRequest) {

    //region 用户相关
    suspend fun login(params: ModelParams.LoginWxParam) = remoteRequest.login(params)

    /**
     * The phone-token overload; swapping the body class silently switches which RemoteRequest
     * login is called.
     */
    suspend fun login(params: ModelParams.LoginPhoneParam) = remoteRequest.login(params)

    suspend fun login(params: ModelParams.LoginCodeParam) = remoteRequest.login(params)

    suspend fun getUserInfo() = remoteRequest.getUserInfo()

    suspend fun getAdInfo() = remoteRequest.getAdInfo()

    suspend fun getUpdateInfo() = remoteRequest.getUpdateInfo()

    suspend fun destroyAccount(params: ModelParams.DestroyAccount) = remoteRequest.destroyAccount(params)
    //endregion

    suspend fun addAddress(params: ModelParams.AddressInfo) = remoteRequest.addAddress(params)

    /**
     * Uses the same AddressInfo body as addAddress. An update needs id set, since a null id marks
     * a new address.
     */
    suspend fun updateAddress(params: ModelParams.AddressInfo) = remoteRequest.updateAddress(params)

    suspend fun getAddressList() = remoteRequest.getAddressList()

    suspend fun deleteAddress(params: ModelParams.UidAndIdParam) = remoteRequest.deleteAddress(params)

    //region 提现相关
    suspend fun getWithdrawList() = remoteRequest.getWithdrawList()

    suspend fun getWithdrawOrder(params: ModelParams.PageParam) = remoteRequest.getWithdrawOrder(params)

    suspend fun getAllWithdrawOrder(params: ModelParams.WithdrawType) = remoteRequest.getAllWithdrawOrder(params)

    suspend fun withdraw(params: ModelParams.Withdraw) = remoteRequest.withdraw(params)

    suspend fun auditWithdraw(params: ModelParams.AuditWithdraw) = remoteRequest.auditWithdraw(params)

    suspend fun saveAlipay(params: ModelParams.AliPayAccount) = remoteRequest.saveAlipay(params)
    //endregion

    //region 任务相关
    suspend fun getTaskList() = remoteRequest.getTaskList()

    suspend fun videoTask(params: ModelParams.VideoTask) = remoteRequest.videoTask(params)

    suspend fun userSign(params: ModelParams.UserSign) = remoteRequest.userSign(params)

    suspend fun getUserSignInfo(params: ModelParams.UserSignInfo) = remoteRequest.getUserSignInfo(params)

    suspend fun getPointHistory(params: ModelParams.PointHistory) = remoteRequest.getPointHistory(params)

    suspend fun getWatchAdType() = remoteRequest.getWatchAdType()
    //endregion

    //region 商品相关
    suspend fun getTabData() = remoteRequest.getTabData()

    suspend fun getHomeInfo() = remoteRequest.getHomeInfo()

    suspend fun getHotRecommend(params: ModelParams.TypePageParam) = remoteRequest.getHotRecommend(params)

    suspend fun getGoodsList(params: ModelParams.GoodsList) = remoteRequest.getGoodsList(params)

    suspend fun searchGoods(params: ModelParams.SearchGoods) = remoteRequest.searchGoods(params)

    suspend fun getHotSearch() = remoteRequest.getHotSearch()

    suspend fun getTbGoodsDetail(params: ModelParams.GoodsDetailParams) = remoteRequest.getTbGoodsDetail(params)

    /**
     * Uses the same GoodsId body as createOrder.
     */
    suspend fun addFavoriteGoods(params: ModelParams.GoodsId) = remoteRequest.addFavoriteGoods(params)

    /**
     * getGoodsFavoriteList and getDiscountGoods share PageParam with getWithdrawOrder and the
     * admin getTaskList.
     */
    suspend fun getGoodsFavoriteList(params: ModelParams.PageParam) = remoteRequest.getGoodsFavoriteList(params)

    suspend fun getDiscountGoods(params: ModelParams.PageParam) = remoteRequest.getDiscountGoods(params)

    suspend fun getNineGoods(params: ModelParams.NineGoodsParams) = remoteRequest.getNineGoods(params)
    //endregion

    //region 订单相关
    suspend fun createOrder(params: ModelParams.GoodsId) = remoteRequest.createOrder(params)

    suspend fun payOrder(params: ModelParams.PayOrder) = remoteRequest.payOrder(params)

    suspend fun cancelOrder(params: ModelParams.OrderId) = remoteRequest.cancelOrder(params)

    suspend fun selectTbOrder(params: ModelParams.TypePageParam) = remoteRequest.selectTbOrder(params)

    suspend fun selectOrderDetail(params: ModelParams.OrderId) = remoteRequest.selectOrderDetail(params)
    //endregion

    suspend fun inviteUser(params: ModelParams.InviteUser) = remoteRequest.inviteUser(params)

    /**
     * UidPageParam is also the body for getTaskUserList, and its uid may be null.
     */
    suspend fun getInviteList(params: ModelParams.UidPageParam) = remoteRequest.getInviteList(params)

    //region 运营管理相关
    suspend fun getAppInfo() = remoteRequest.getAppInfo()

    suspend fun getAdManager(params: ModelParams.GetAdManager) = remoteRequest.getAdManager(params)

    suspend fun updateAdManager(params: ModelParams.UpdateAdManager) = remoteRequest.updateAdManager(params)

    /** The PageParam overload posts to /v1/appManager/getTaskList. */
    suspend fun getTaskList(params: ModelParams.PageParam) = remoteRequest.getTaskList(params)

    suspend fun getTaskUserList(params: ModelParams.UidPageParam) = remoteRequest.getTaskUserList(params)
    //endregion

    suspend fun addFeedback(params: ModelParams.Feedback) = remoteRequest.addFeedback(params)

    companion object {
        // The first read in getInstance happens outside the lock. Without volatile, another thread
        // could see the reference before the constructor's writes.
        @Volatile
        private var instance: RemoteRepository? = null

        // The remoteRequest argument matters only on the first call. Later calls return the
        // existing instance and ignore what they pass.
        fun getInstance(remoteRequest: RemoteRequest): RemoteRepository {
            // Once the instance exists, this returns it without taking the lock.
            return instance ?: synchronized(this) {
                // The second check inside the lock means that when two threads both pass the first
                // check, only the first to enter creates the instance.
                instance ?: RemoteRepository(remoteRequest).also { instance = it }
            }
        }
    }
}
