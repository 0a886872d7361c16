/*
 * Holds app-wide constants for server addresses, agreement pages, the share download, cache limits
 * and fragment container keys, plus one check on the shared user info.
 */
package com.selsavel.ddsq.common

import com.selsavel.ddsq.appViewModel

object AppConfig {
    /**
     * 是否展示提现按钮
     */
    fun isShowWithdrawBtn(): Boolean{
        // Returns false while no user info is loaded, because a null manager never equals 1.
        return appViewModel.userInfo.value?.manager == 1
    }


    /****网络请求参数****/
    /**网络请求地址*/
    const val BASE_URL = "https://api.shop.example"
    /**网络请求测试地址*/
    const val BASE_URL_LOCAL = "https://api.shop.example"
    /**隐私协议地址*/
    const val BASE_YSXY_URL = "https://api.shop.example/web/ysxy.html"
    /**用户协议地址*/
    const val BASE_YHXY_URL = "https://api.shop.example/web/yhxy.html"
    const val BASE_HYXZ_URL = "https://api.shop.example/web/hyxz.html"
    /**网络连接超时时间*/
    const val NETWORK_CONNECT_TIME_OUT = 30

    /****分享地址****/
    /**分享地址*/
    const val BASE_SHARE_URL = "https://api.shop.example/apk/earn.apk"

    const val APP_CACHE_NAME = "earn_cache"
    /**
     * 32 × 1024 × 1024 = 33,554,432 bytes; the L suffixes keep the product a Long.
     */
    const val APP_CACHE_MAX_SIZE = 32L * 1024L * 1024L

    const val CONTAINER_FRAGMENT_TAG = "content_fragment_tag"
    const val CONTAINER_FRAGMENT = "fragment"
    const val CONTAINER_BUNDLE = "bundle"
}
