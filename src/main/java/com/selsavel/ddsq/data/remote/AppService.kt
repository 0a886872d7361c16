/*
 * Declares the app's HTTP API for Retrofit: each method pairs a verb and path with a suspend
 * function, so callers await it inside a coroutine and get back an ApiResponse whose code 200
 * marks success. POST methods send their param object as the request body through the converter
 * the Retrofit instance is built with, while GET methods send no body. Every path starts with '/',
 * so Retrofit resolves it against the host root of the base URL. Some names are overloaded, and
 * Kotlin picks the endpoint from the argument type.
 */
package com.selsavel.ddsq.data.remote

import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.data.bean.ModelResponse

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime from these annotations, and nothing declared
 * here holds state.
 */
interface AppService {

    //region 用户相关
    @POST("/v1/user/loginWithWx")
    suspend fun login(@Body params: ModelParams.LoginWxParam): ApiResponse<ModelResponse.UserInfo>

    /**
     * This is one of three login overloads. The parameter class alone decides whether loginWithWx,
     * loginWithPhone or loginWithCode is called, so passing the wrong class targets a different
     * route without any error.
     */
    @POST("/v1/user/loginWithPhone")
    suspend fun login(@Body params: ModelParams.LoginPhoneParam): ApiResponse<ModelResponse.UserInfo>

    @POST("/v1/user/loginWithCode")
    suspend fun login(@Body params: ModelParams.LoginCodeParam): ApiResponse<ModelResponse.UserInfo>

    @GET("/v1/user/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<ModelResponse.UserInfo>

    /**
     * Takes a raw OkHttp RequestBody, which Retrofit sends as is without the converter. The caller
     * must therefore build the content and its media type itself.
     */
    @POST("/v1/user/updateUser")
    suspend fun updateUser(@Body params: RequestBody): ApiResponse<ModelResponse.UserInfo>

    @POST("/v1/user/destroyAccount")
    suspend fun destroyAccount(@Body params: ModelParams.DestroyAccount): ApiResponse<Any>

    @POST("/v1/user/destroyWx")
    suspend fun destroyWx(@Body params: ModelParams.DestroyWx): ApiResponse<Any>
    //endregion

    /**自定义地址相关*/
    @POST("/v1/address/addAddress")
    suspend fun addAddress(@Body params: ModelParams.AddressInfo): ApiResponse<Any>

    /**
     * An empty list in data still counts as success when code is 200.
     */
    @GET("/v1/address/getAddressList")
    suspend fun getAddressList(): ApiResponse<ArrayList<ModelResponse.AddressInfo>>

    @POST("/v1/address/updateAddress")
    suspend fun updateAddress(@Body params: ModelParams.AddressInfo): ApiResponse<Any>

    /**
     * Unlike the other address calls, data is typed Int here, so the converter must find a number
     * in it.
     */
    @POST("/v1/address/deleteAddress")
    suspend fun deleteAddress(@Body params: ModelParams.UidAndIdParam): ApiResponse<Int>
    /**自定义地址相关*/

    /**提现相关*/
    @GET("/v1/withdraw/getWithdrawList")
    suspend fun getWithdrawList(): ApiResponse<ModelResponse.WithdrawHome>

    @POST("/v1/withdraw/getWithdrawOrder")
    suspend fun getWithdrawOrder(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.WithdrawOrder>

    /**
     * getWithdrawOrder pages with PageParam, while this call filters by WithdrawType. Both decode
     * into the same WithdrawOrder shape.
     */
    @POST("/v1/withdraw/getAllWithdrawOrder")
    suspend fun getAllWithdrawOrder(@Body params: ModelParams.WithdrawType): ApiResponse<ModelResponse.WithdrawOrder>

    @POST("/v1/withdraw/withdrawPoint")
    suspend fun withdraw(@Body params: ModelParams.Withdraw): ApiResponse<Any>

    @POST("/v1/withdraw/auditWithdraw")
    suspend fun auditWithdraw(@Body params: ModelParams.AuditWithdraw): ApiResponse<Any>

    @POST("/v1/withdraw/saveAlipay")
    suspend fun saveAlipay(@Body params: ModelParams.AliPayAccount): ApiResponse<ModelResponse.WithdrawAccount>

    /**
     * Both payout-account saves decode to WithdrawAccount and differ only in their param class and
     * path.
     */
    @POST("/v1/withdraw/saveWechatPay")
    suspend fun saveWechatPay(@Body params: ModelParams.WechatAccount): ApiResponse<ModelResponse.WithdrawAccount>
    /**提现相关*/

    //region 任务相关
    @POST("/v1/task/getTaskList")
    suspend fun getTaskList(): ApiResponse<ModelResponse.TaskInfo>

    @POST("/v1/task/completeVideoTask")
    suspend fun videoTask(@Body params: ModelParams.VideoTask): ApiResponse<Int>

    @POST("/v1/sign/userSign")
    suspend fun userSign(@Body params: ModelParams.UserSign): ApiResponse<Any>

    /**
     * Although this only reads data, it is a POST, so its param object travels in the request body
     * rather than as query parameters.
     */
    @POST("/v1/sign/getUserSignInfo")
    suspend fun getUserSignInfo(@Body params: ModelParams.UserSignInfo): ApiResponse<ArrayList<ModelResponse.UserSignInfo>>
    //endregion

    //region 运营相关相关

    /**产品相关*/
    @GET("/v1/home/getTabData")
    suspend fun getTabData(): ApiResponse<ArrayList<ModelResponse.TabData>>

    @GET("/v1/home/getHomeInfo")
    suspend fun getHomeInfo(): ApiResponse<ModelResponse.HomeInfo>

    /**
     * TypePageParam is also the body of selectTbOrder, so changing its fields changes both
     * requests.
     */
    @POST("/v1/shop/getHotRecommend")
    suspend fun getHotRecommend(@Body params: ModelParams.TypePageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    @POST("/v1/shop/getGoods")
    suspend fun getGoodsList(@Body params: ModelParams.GoodsList): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    @POST("/v1/shop/searchGoods")
    suspend fun searchGoods(@Body params: ModelParams.SearchGoods): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    @GET("/v1/shop/getHotSearch")
    suspend fun getHotSearch(): ApiResponse<ArrayList<String>>

    @POST("/v1/shop/getTbGoodsDetail")
    suspend fun getTbGoodsDetail(@Body params: ModelParams.GoodsDetailParams): ApiResponse<ModelResponse.GoodsTbDetailInfo>

    /**
     * GoodsId is the body for switchTbLink, addFavoriteGoods and createOrder alike.
     */
    @POST("/v1/shop/switchTbLink")
    suspend fun switchTbLink(@Body params: ModelParams.GoodsId): ApiResponse<ModelResponse.SwitchTbLink>

    @POST("/v1/shop/addFavoriteGoods")
    suspend fun addFavoriteGoods(@Body params: ModelParams.GoodsId): ApiResponse<ModelResponse.FavoriteGoodsState>

    @POST("/v1/shop/getGoodsFavoriteList")
    suspend fun getGoodsFavoriteList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.FavoriteGoodsList>
    /**产品相关*/

    /**订单相关*/
    @POST("/v1/tbGoodsOrder/createOrder")
    suspend fun createOrder(@Body params: ModelParams.GoodsId): ApiResponse<ModelResponse.CreateOrderInfo>

    @POST("/v1/tbGoodsOrder/payOrder")
    suspend fun payOrder(@Body params: ModelParams.PayOrder): ApiResponse<Any>

    @POST("/v1/tbGoodsOrder/cancelOrder")
    suspend fun cancelOrder(@Body params: ModelParams.OrderId): ApiResponse<Any>

    @POST("/v1/tbGoodsOrder/selectTbOrder")
    suspend fun selectTbOrder(@Body params: ModelParams.TypePageParam): ApiResponse<ModelResponse.OrderList>

    /**
     * Returns the same CreateOrderInfo shape as createOrder, so one model covers a newly created
     * order and a looked-up one.
     */
    @POST("/v1/tbGoodsOrder/selectOrderDetail")
    suspend fun selectOrderDetail(@Body params: ModelParams.OrderId): ApiResponse<ModelResponse.CreateOrderInfo>
    /**订单相关*/

    @POST("/v1/point/getPointHistory")
    suspend fun getPointHistory(@Body params: ModelParams.PointHistory): ApiResponse<ModelResponse.PointHistory>

    @GET("/v1/point/getWatchAdType")
    suspend fun getWatchAdType(): ApiResponse<String>


    /**会员相关*/
    @GET("/v1/vip/getVipInfo")
    suspend fun getVipInfo(): ApiResponse<ModelResponse.VipInfo>

    @POST("/v1/vip/createVipOrder")
    suspend fun createVipOrder(@Body params: ModelParams.CreateVipOrder): ApiResponse<ModelResponse.VipOrder>
    /**会员相关*/

    /**邀请相关*/
    @POST("/v1/invite/inviteUser")
    suspend fun inviteUser(@Body params: ModelParams.InviteUser): ApiResponse<Any>

    /**
     * UidPageParam is reused by getTaskUserList, so both requests carry the same fields.
     */
    @POST("/v1/invite/getInviteList")
    suspend fun getInviteList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.InviteList>
    /**邀请相关*/

    /**运营管理相关*/
    @GET("/v1/user/getAdInfo")
    suspend fun getAdInfo(): ApiResponse<ModelResponse.AdInfo>

    @GET("/v1/appManager/getAppInfo")
    suspend fun getAppInfo(): ApiResponse<ModelResponse.AppInfo>

    @POST("/v1/appManager/getAdManager")
    suspend fun getAdManager(@Body params: ModelParams.GetAdManager): ApiResponse<ModelResponse.AdManager>

    /**
     * Unlike most writes here, which type data as Any, this call expects a String in data.
     */
    @POST("/v1/appManager/updateAdManager")
    suspend fun updateAdManager(@Body params: ModelParams.UpdateAdManager): ApiResponse<String>

    @POST("/v1/appManager/getNewUserList")
    suspend fun getNewUserList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.TaskUser>

    /**
     * Overloads the no-argument getTaskList. With a PageParam it calls /v1/appManager/getTaskList
     * and returns ManagerTask, while the no-argument form posts to /v1/task/getTaskList and
     * returns TaskInfo. Dropping the argument therefore changes both the route and the result
     * type.
     */
    @POST("/v1/appManager/getTaskList")
    suspend fun getTaskList(@Body params: ModelParams.PageParam): ApiResponse<ModelResponse.ManagerTask>

    @POST("/v1/appManager/getTaskUserList")
    suspend fun getTaskUserList(@Body params: ModelParams.UidPageParam): ApiResponse<ModelResponse.TaskUser>

    @POST("/v1/shop/getDiscountGoods")
    suspend fun getDiscountGoods(@Body params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    @POST("/v1/shop/getLiveGoods")
    suspend fun getLiveGoods(@Body params: ModelParams.PageParam): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    /**
     * NineGoodsParams takes the place of the PageParam used by the discount and live lists, yet
     * all three decode into the same goods list.
     */
    @POST("/v1/shop/getNineGoods")
    suspend fun getNineGoods(@Body params: ModelParams.NineGoodsParams): ApiResponse<ArrayList<ModelResponse.GoodsSimpleInfo>>

    /**运营管理相关*/

    /**更新相关*/
    @GET("/v1/user/getUpdateInfo")
    suspend fun getUpdateInfo(): ApiResponse<ModelResponse.UpdateInfo>
    /**更新相关*/

    //endregion

    /**反馈相关*/
    @POST("/v1/feedback/addFeedback")
    suspend fun addFeedback(@Body params: ModelParams.Feedback): ApiResponse<Any>
    /**反馈相关*/
}
