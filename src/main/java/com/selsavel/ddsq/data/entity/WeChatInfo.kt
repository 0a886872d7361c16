package com.selsavel.ddsq.data.entity

/**
 * 微信授权返回 (sns/oauth2/access_token)
 */
data class WeChatInfo(
    val access_token: String = "",
    val openid: String? = null
)
