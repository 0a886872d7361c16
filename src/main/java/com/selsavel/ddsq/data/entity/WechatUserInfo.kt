package com.selsavel.ddsq.data.entity

import java.io.Serializable

/**
 * 微信用户信息 (sns/userinfo)
 * Serializable, since it travels in a Bundle.
 */
data class WechatUserInfo(
    val openid: String? = null,
    val nickname: String? = null,
    val headimgurl: String? = null
) : Serializable
