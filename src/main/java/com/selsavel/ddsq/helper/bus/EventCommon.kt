/*
 * Gathers the string keys that name events on the app's event bus, grouped by feature into nested
 * objects so callers write names such as EventCommon.Login.APP_LOGOUT. The objects hold only
 * constants and keep no state. An event reaches its handler only when the sender and the receiver
 * use the same constant.
 */
package com.selsavel.ddsq.helper.bus

/**
 * A key is matched by its string value alone, so no two constants here may share a value, even
 * when they sit in different nested objects.
 */
object EventCommon {
    object View {
        /**
         * These two values are lowercase, while every other key repeats its own name in upper
         * case. Either form works as long as both sides use the constant rather than a literal.
         */
        const val APP_TO_FRONT = "app_to_front"
        const val APP_TO_BACK = "app_to_back"
    }

    object Scan {
        const val ScanValue = "ScanValue"
    }

    object Address {
        const val ADD_OR_UPDATE_ADDRESS = "ADD_OR_UPDATE_ADDRESS"

        const val SELECTOR_ORDER_ADDRESS = "SELECTOR_ORDER_ADDRESS"
    }

    object Goods {

        /**
         * 添加淘宝商品到收藏
         */
        const val FAVORITE_GOODS_TAOBAO = "FAVORITE_GOODS_TAOBAO"
    }

    object Task {
        /**
         * 显示任务视频广告
         */
        const val SHOW_TASK_VIDEO_AD = "SHOW_TASK_VIDEO_AD"

        const val REFRESH_TASK_LIST = "REFRESH_TASK_LIST"

        const val REFRESH_SIGN_LIST = "REFRESH_SIGN_LIST"
    }

    object Agreement {
        /**
         * 服务协议确认
         */
        const val AGREEMENT_TYPE = "AGREEMENT_TYPE"
    }

    object Pay {
        //钻石支付事件
        const val PAY_FOR_DIAMOND = "PAY_FOR_DIAMOND"

        //VIP支付事件
        const val PAY_FOR_VIP = "PAY_FOR_VIP"

        //支付宝账号更新
        const val UPDATE_ALIPAY_ACCOUNT = "UPDATE_ALIPAY_ACCOUNT"
    }

    object Home {

        /**
         * 关闭公共加载提示
         */
        const val DISMISS_LOADING_DIALOG = "DISMISS_LOADING_DIALOG"

        /**
         * 显示公共加载提示
         */
        const val SHOW_LOADING_DIALOG = "SHOW_LOADING_DIALOG"
    }

    object Login {
        const val WECHAT_LOGIN_CODE = "WECHAT_LOGIN_CODE"
        const val WECHAT_LOGIN_INFO = "WECHAT_LOGIN_INFO"
        const val WECHAT_BIND_WECHAT_OPENID = "WECHAT_BIND_WECHAT_OPENID"
        /**
         * The two verify keys differ only in their final digit, which keeps them separate events.
         */
        const val WECHAT_VERIFY_WECHAT_OPENID1 = "WECHAT_VERIFY_WECHAT_OPENID1"
        const val WECHAT_VERIFY_WECHAT_OPENID2 = "WECHAT_VERIFY_WECHAT_OPENID2"
        const val WECHAT_WITHDRAW_WECHAT_OPENID = "WECHAT_WITHDRAW_WECHAT_OPENID"

        //刷新登录成功
        const val REFRESH_LOGIN = "REFRESH_LOGIN"

        //微信自动登录
        const val WECHAT_AUTO_AUTH = "WECHAT_AUTO_AUTH"

        //切换其他方式登录
        const val LOGIN_OTHER_WAY = "LOGIN_OTHER_WAY"

        //退出登录
        const val APP_LOGOUT = "APP_LOGOUT"

        //注销
        const val DESTROY_ACCOUNT = "DESTROY_ACCOUNT"

    }

    object Splash {

        /**
         * 显示开屏广告
         */
        const val SHOW_SPLASH_AD = "SHOW_SPLASH_AD"

        /**
         * 移除倒计时
         */
        const val REMOVE_TIME = "REMOVE_TIME"

    }

}
