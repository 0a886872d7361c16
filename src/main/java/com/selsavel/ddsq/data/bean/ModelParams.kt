/*
 * Request bodies for RemoteRepository's calls, one class per call shape, grouped by area. Several
 * classes are shared by more than one call, for example PageParam, GoodsId and UidPageParam.
 * Classes with no properties carry nothing and serve only to select the call.
 */
package com.selsavel.ddsq.data.bean

/**
 * 请求参数
 * Each class is sent by Gson as the JSON body of one AppService call, so the property names are
 * the JSON keys. Null properties are left out of the body.
 */
object ModelParams {

    /** 无参数请求，只用来触发一次请求 */
    class EmptyParam

    //region 用户相关
    data class LoginWxParam(val openid: String, val nickname: String, val headimgurl: String)

    /**
     * One of three login bodies. RemoteRepository.login picks its overload by which of these types
     * is passed, so the three must stay separate classes.
     */
    data class LoginPhoneParam(val token: String, val opToken: String, val operator: String)

    data class LoginCodeParam(val phone: String, val code: String)

    /**
     * DestroyAccount and DestroyWx have no properties, so they serialize to an empty JSON object.
     */
    class DestroyAccount

    class DestroyWx
    //endregion

    /** id is null for a new address. status 1 marks the default address. */
    data class AddressInfo(
        val id: Int?,
        val uid: Int,
        val name: String,
        val phone: String,
        val province: String,
        val city: String,
        val district: String,
        val address: String,
        val status: Int
    )

    /**
     * Sent by deleteAddress. Both fields are plain Ints, so neither can be left null.
     */
    data class UidAndIdParam(val uid: Int, val id: Int)

    //region 提现相关
    data class PageParam(val page: Int, val pageSize: Int)

    /** phone is the Alipay account */
    data class AliPayAccount(val name: String, val phone: String)

    class WechatAccount

    /**
     * Carries only a point count; the money amount is not part of the request.
     */
    data class Withdraw(val point: Int)

    /** type -1 means every status */
    data class WithdrawType(val type: Int, val page: Int, val pageSize: Int)

    /**
     * Names one withdraw order by orderNum together with a targetUid, plus a status.
     */
    data class AuditWithdraw(val orderNum: String, val targetUid: Int, val status: Int)
    //endregion

    //region 任务相关
    data class VideoTask(val taskId: Int, val type: Int, val price: Double)

    data class UserSign(val time: String, val price: Double)

    /** date is "yyyy-MM-dd" */
    data class UserSignInfo(val date: String)

    /** type is "all", "today" or "" */
    data class PointHistory(val uid: Int, val type: String, val page: Int, val pageSize: Int)
    //endregion

    //region 商品相关
    data class TypePageParam(val type: Int, val page: Int, val pageSize: Int)

    /**
     * Unlike most paged bodies, this one has no pageSize, so the page length is set by the server.
     */
    data class GoodsList(val type: Int, val cid: Int, val page: Int)

    data class SearchGoods(val page: Int, val word: String)

    /** Either key may be empty: ids 0 or goodsId "". */
    data class GoodsDetailParams(val ids: Int, val goodsId: String)

    /**
     * The same body is used by both addFavoriteGoods and createOrder in RemoteRepository.
     */
    data class GoodsId(val goodsId: String)

    /**
     * Like GoodsList, this has no pageSize.
     */
    data class NineGoodsParams(val type: Int, val page: Int)
    //endregion

    //region 订单相关
    data class OrderId(val orderId: String)

    /** city is "province city district" */
    data class PayOrder(
        val orderId: String,
        val city: String,
        val address: String,
        val phone: String,
        val name: String,
        val remark: String,
        val remarkImage: String
    )
    //endregion

    class CreateVipOrder

    /** code is the inviter's uid */
    data class InviteUser(val code: Int)

    /** targetUid null means the global setting */
    data class GetAdManager(val targetUid: Int?)

    /** num comes before targetUid, as ManagerViewModel passes them */
    data class UpdateAdManager(val num: Int, val targetUid: Int?, val content: String)

    /** pageSize is 5 for the task user list */
    data class UidPageParam(val uid: Int?, val page: Int, val pageSize: Int)

    data class Feedback(val content: String)
}
