/*
 * Holds the reply types the app reads from the server's data, grouped by area: user, address,
 * withdraw, task, goods, order, invite and admin. Only a few properties are var (alipayName,
 * alipayPhone, Withdraw.status, favoriteState), so only these can be changed on a received object.
 * The address reply differs from ModelParams.AddressInfo: here id is a plain Int defaulting to 0,
 * where the request uses null for a new address. Amounts come in two units, so a WithdrawInfo with
 * point 1000 and money 1000 means 1000 points and 10.00 yuan.
 */
package com.selsavel.ddsq.data.bean

/**
 * 返回数据
 * Gson fills these from the data of an ApiResponse, so the property names are the JSON keys.
 * Every property has a default, which gives each class a no-arg constructor: a key the server
 * leaves out keeps its default instead of becoming null.
 * Times are "yyyy-MM-dd HH:mm:ss". 100 points make 1 yuan.
 */
object ModelResponse {

    //region 用户相关
    data class UserInfo(
        val uid: Int = 0,
        val nickname: String = "",
        val avatar: String = "",
        val phone: String = "",
        /** 积分 */
        val coin: Int = 0,
        /** 1 是管理员 */
        val manager: Int = 0,
        /** 邀请人的uid，空表示还没填写 */
        val invite: String = "",
        var alipayName: String = "",
        var alipayPhone: String = "",
        val createTime: String = ""
    )

    /** ks ids must be digits or "" */
    data class AdInfo(
        val csjAppId: String = "",
        val csjSplashAd: String = "",
        val csjSplashId: String = "",
        val csjTaskVideoId: String = "",
        val csjTaskFullId: String = "",
        val csjBannerId: String = "",
        val gdtAppId: String = "",
        val gdtTaskVideoId: String = "",
        val ksAppId: String = "",
        val ksSplashId: String = "",
        val ksVideoTask: String = "",
        val bdAppId: String = "",
        val bdVideoTask: String = ""
    )

    /** upgrades 1 forces the upgrade */
    data class UpdateInfo(
        val versionCode: Int = 0,
        val versionName: String = "",
        val size: String = "",
        val content: String = "",
        val huawei: String = "",
        val xiaomi: String = "",
        val oppo: String = "",
        val vivo: String = "",
        val other: String = "",
        val upgrades: Int = 0
    )
    //endregion

    /** status 1 marks the default address */
    data class AddressInfo(
        val id: Int = 0,
        val uid: Int = 0,
        val name: String = "",
        val phone: String = "",
        val province: String = "",
        val city: String = "",
        val district: String = "",
        val address: String = "",
        val status: Int = 0
    )

    //region 提现相关
    /** money is the point balance, todayMoney the points earned today, list the withdraw options */
    data class WithdrawHome(
        val money: Int = 0,
        val todayMoney: Int = 0,
        val minWithdraw: Int = 0,
        val list: ArrayList<Withdraw> = arrayListOf()
    )

    /** money in cents. status 0 unselected, 1 selected */
    data class Withdraw(
        val money: Int = 0,
        val point: Int = 0,
        var status: Int = 0
    )

    /**
     * One page of withdraw orders. Only the page number comes back with it, with no total, so
     * nothing here says how many pages remain.
     */
    data class WithdrawOrder(
        val list: ArrayList<WithdrawInfo> = arrayListOf(),
        val page: Int = 0
    )

    /**
     * money in cents. type 0 Alipay, otherwise WeChat.
     * status 0 审核中, 1 正在打款, 2 违规提现, 3 审核失败, 4 提现成功, 5 提现失败
     */
    data class WithdrawInfo(
        val orderNum: String = "",
        val uid: Int = 0,
        val point: Int = 0,
        val money: Int = 0,
        val type: Int = 0,
        val alipayName: String = "",
        val startTime: String = "",
        val remark: String = "",
        val status: Int = 0
    )

    /**
     * Has no properties, so nothing in the reply's data is kept; only the envelope's code and
     * message describe the outcome.
     */
    class WithdrawAccount
    //endregion

    //region 任务相关
    data class TaskInfo(
        val coin: Int = 0,
        val todayCoin: Int = 0,
        val list: ArrayList<TaskList> = arrayListOf()
    )

    /** type 0 签到, 1 任务, 2 邀请, 3 加微信. Done when completeNum >= size > 0. */
    data class TaskList(
        val id: Int = 0,
        val type: Int = 0,
        val title: String = "",
        val content: String = "",
        val icon: String = "",
        val btn: String = "",
        val size: Int = 0,
        val completeNum: Int = 0
    )

    /** status 0 is not signed */
    data class UserSignInfo(
        val time: String = "",
        val status: Int = 0
    )

    /**
     * Unlike the other paged replies, this one returns pageSize alongside page.
     */
    data class PointHistory(
        val list: ArrayList<PointInfo> = arrayListOf(),
        val page: Int = 0,
        val pageSize: Int = 0
    )

    /**
     * A single change in points. For example, point 250 is 2.5 yuan at 100 points to the yuan.
     */
    data class PointInfo(
        val title: String = "",
        val point: Int = 0,
        val createTime: String = ""
    )
    //endregion

    //region 商品相关
    class TabData

    data class HomeInfo(
        val banner: ArrayList<BannerData> = arrayListOf(),
        val btnData: ArrayList<ButtonData> = arrayListOf(),
        val hotActivity: ArrayList<HotActivityData> = arrayListOf()
    )

    /**
     * Each banner keeps only its url; any other keys in the JSON item are not read.
     */
    data class BannerData(val url: String = "")

    /** type 1-3 淘宝/天猫/超市, 4 半价, 5 and 8 热门推荐, 6 折扣, 7 直播 */
    data class ButtonData(
        val url: String = "",
        val title: String = "",
        val type: Int = 0
    )

    /** type 2, 3, 7, 8 open the activity goods, 101 the nine goods */
    data class HotActivityData(
        val title: String = "",
        val content: String = "",
        val btn: String = "",
        val type: Int = 0,
        val list: ArrayList<HotActivityInfo> = arrayListOf()
    )

    /**
     * Carries both ids and goodsId, the two keys that ModelParams.GoodsDetailParams accepts, so an
     * item can open its detail through either one. actualPrice is a Double, unlike the
     * whole-number point prices in the other goods classes.
     */
    data class HotActivityInfo(
        val ids: Int = 0,
        val goodsId: String = "",
        val mainPic: String = "",
        val title: String = "",
        val actualPrice: Double = 0.0
    )

    /** shopType 1 天猫, otherwise 淘宝. payCoin is the price in points. */
    data class GoodsSimpleInfo(
        val id: Int = 0,
        val goodsId: String = "",
        val title: String = "",
        val mainPic: String = "",
        val shopType: Int = 0,
        val shopName: String = "",
        val payCoin: Int = 0,
        val originalPrice: Double = 0.0
    )

    /**
     * detailPics is a JSON array of TbGoodsDetail as a string; imgs a comma list of urls.
     * favoriteState 1 is favourited by the caller.
     */
    data class GoodsTbDetailInfo(
        val title: String = "",
        val mainPic: String? = null,
        val imgs: String? = null,
        val detailPics: String = "",
        val video: String? = null,
        val desc: String = "",
        val shopType: Int = 0,
        val shopName: String = "",
        val shopLogo: String? = null,
        val payCoin: Int = 0,
        val originalPrice: Double = 0.0,
        val couponStartTime: String = "",
        val couponEndTime: String = "",
        var favoriteState: Int = 0
    )

    /** width and height of the image, 0 when unknown */
    data class TbGoodsDetail(
        val width: Double = 0.0,
        val height: Double = 0.0,
        val img: String = ""
    )

    /**
     * Has no properties, so any data in the reply is dropped and callers get only the envelope.
     */
    class SwitchTbLink

    /**
     * Pairs the favourite flag with the goodsId it belongs to, so a reply can be matched to its
     * item without keeping the request.
     */
    data class FavoriteGoodsState(
        val goodsId: String = "",
        val favoriteState: Int = 0
    )

    /**
     * One page of favourited goods; as with WithdrawOrder, only the page number comes back.
     */
    data class FavoriteGoodsList(
        val list: ArrayList<FavoriteGoodsInfo> = arrayListOf(),
        val page: Int = 0
    )

    /**
     * couponEndTime uses the shared fixed-width time format, so two values compare correctly as
     * plain strings.
     */
    data class FavoriteGoodsInfo(
        val id: Int = 0,
        val goodsId: String = "",
        val mainPic: String = "",
        val title: String = "",
        val shopName: String = "",
        val coin: Int = 0,
        val couponEndTime: String = ""
    )
    //endregion

    //region 订单相关
    data class CreateOrderInfo(
        val orderInfo: OrderInfo = OrderInfo(),
        val addressInfo: AddressInfo? = null
    )

    /**
     * This is the only list reply with no page field, so a caller that pages orders has to keep
     * the page number itself.
     */
    data class OrderList(val list: ArrayList<OrderInfo> = arrayListOf())

    /**
     * orderStatus 0 待支付, 1 待审核, 2 待发货, 3 审核失败, 4 已发货, 5 已完成, 6 正在申诉, 7 已取消
     */
    data class OrderInfo(
        val orderNumber: String = "",
        val goodsId: String = "",
        val title: String = "",
        val mainPic: String = "",
        val shopType: Int = 0,
        val shopName: String = "",
        val couponPrice: Double = 0.0,
        val actualPrice: Double = 0.0,
        val originalPrice: Double = 0.0,
        val payCoin: Int = 0,
        val freight: Double = 0.0,
        val orderTime: String = "",
        val orderStatus: Int = 0
    )

    /** 微信支付参数 */
    data class OrderPayInfo(
        val appid: String = "",
        val partnerid: String = "",
        val prepayid: String = "",
        val packages: String = "",
        val noncestr: String = "",
        val timestamp: String = "",
        val sign: String = ""
    )
    //endregion

    class VipInfo

    /**
     * Has no properties, so the reply's data is not kept.
     */
    class VipOrder

    //region 邀请相关
    data class InviteList(
        val list: ArrayList<InviteInfo> = arrayListOf(),
        val page: Int = 0
    )

    /** num 1-3 picks signPoint1-3. status 0 邀请有效 */
    data class InviteInfo(
        val phone: String = "",
        val num: Int = 0,
        val signPoint1: Int = 0,
        val signPoint2: Int = 0,
        val signPoint3: Int = 0,
        val status: Int = 0
    )
    //endregion

    //region 运营管理相关
    data class AppInfo(
        val todayNewUser: Int = 0,
        val monthNewUser: Int = 0,
        val todayUser: Int = 0,
        val monthUser: Int = 0,
        val todayEarn: Double = 0.0,
        val monthEarn: Double = 0.0,
        val earn: Double = 0.0,
        val todayMoney: Double = 0.0,
        val monthMoney: Double = 0.0,
        val money: Double = 0.0,
        val todayPoint: Int = 0,
        val monthPoint: Int = 0,
        val point: Int = 0,
        val todayTask: Int = 0,
        val monthTask: Int = 0,
        val task: Int = 0,
        val withdraw: Double = 0.0,
        val todaywithdraw: Double = 0.0,
        val monthWithdraw: Double = 0.0,
        val lastMonthWithdraw: Double = 0.0
    )

    /** sorts is a comma list of AdSort types; the first size of them are used */
    data class AdManager(
        val size: Int = 0,
        val sorts: String = ""
    )

    /**
     * type 0 穿山甲激励, 1 穿山甲插屏, 2 优量汇激励, 3 优量汇插屏, 4 百度激励, 5 快手激励.
     * status 0 shows the delete icon.
     */
    data class AdSort(
        val status: Int = 0,
        val type: Int = 0
    )

    /**
     * One page of ManagerTaskInfo entries; only the page number is returned with it.
     */
    data class ManagerTask(
        val list: ArrayList<ManagerTaskInfo> = arrayListOf(),
        val page: Int = 0
    )

    /** One watched ad. price is the ad's price, money the points given, type an AdSort type. */
    data class ManagerTaskInfo(
        val uid: Int = 0,
        val nickname: String = "",
        val content: String = "",
        val price: Double = 0.0,
        val money: Int = 0,
        val versionCode: Int = 0,
        val channel: String = "",
        val createTime: String = "",
        val type: Int = 0
    )

    /**
     * One page of per-user task figures. The withdraw fields are Int cents while money, earn and
     * ecpm are Doubles, so a withdraw of 1250 is 12.50 yuan.
     */
    data class TaskUser(
        val list: ArrayList<TaskUserInfo> = arrayListOf(),
        val page: Int = 0
    )

    /** withdraw amounts in cents */
    data class TaskUserInfo(
        val uid: Int = 0,
        val nickname: String = "",
        val avatar: String = "",
        val phone: String = "",
        val point: Int = 0,
        val todayPoint: Int = 0,
        val task: Int = 0,
        val todayTask: Int = 0,
        val ecpm: Double = 0.0,
        val todayEcpm: Double = 0.0,
        val withdraw: Int = 0,
        val todayWithdraw: Int = 0,
        val monthWithdraw: Int = 0,
        val money: Double = 0.0,
        val todayMoney: Double = 0.0,
        val monthMoney: Double = 0.0,
        val withdrawPoint: Int = 0,
        val earn: Double = 0.0
    )
    //endregion
}
