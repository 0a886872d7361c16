/*
 * Wraps the WeChat open SDK for payment, sign-in and sharing, plus the HTTP calls that turn a
 * sign-in code into an openid and a user profile. Every SDK action builds a request object and
 * hands it to a new, newly registered API handle from getWxApi, so no client state is kept between
 * calls. Sign-in runs in steps: login asks WeChat for a code, and getOpenId exchanges that code
 * and chains into getWechatInfo, whose result is posted on the event bus under the caller's event
 * type. Share methods wrap text, images or links in a media message and send it to a chat or the
 * timeline.
 */
package com.selsavel.ddsq.helper.wechat

import android.graphics.Bitmap
import android.os.Bundle
import com.selsavel.ddsq.MyApplication
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.data.entity.WeChatInfo
import com.selsavel.ddsq.data.entity.WechatUserInfo
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.JsonHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.okhttp.HttpCallBack
import com.selsavel.tools.okhttp.HttpUtils
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.util.Locale

object WeChatHelper {
    /** The WeChat sign-in service; the system property ddsq.wechatUrl points it elsewhere. */
    private val wxHost = System.getProperty("ddsq.wechatUrl", "https://api.weixin.qq.com")

    /**
     * Creates a new handle and registers the app id from string resources on every call, so each
     * request pays for its own registration.
     */
    fun getWxApi(): IWXAPI {
        val appId = AppHelper.getString(R.string.tx_wechat_appId)
        val api = WXAPIFactory.createWXAPI(MyApplication.instance, null)
        api.registerApp(appId)
        return api
    }

    /**
     * 微信支付
     */
    fun onWechatPay(wechatPayInfo: ModelResponse.OrderPayInfo, extData: String) {
        val wxApi = getWxApi()
        val req = PayReq()
        req.appId = wechatPayInfo.appid
        req.partnerId = wechatPayInfo.partnerid
        req.prepayId = wechatPayInfo.prepayid
        req.packageValue = wechatPayInfo.packages
        req.nonceStr = wechatPayInfo.noncestr
        req.timeStamp = wechatPayInfo.timestamp
        // Lowercased with Locale.ROOT so the result does not depend on the device language; a sign
        // of "AB12" is sent as "ab12".
        req.sign = wechatPayInfo.sign.lowercase(Locale.ROOT)
        req.extData = extData
        // sendReq only hands the request to the WeChat app, and the payment outcome is not
        // returned here.
        wxApi.sendReq(req)
    }

    fun login() {
        val req = SendAuth.Req()
        // snsapi_userinfo asks for a code that can later be exchanged for the user's profile,
        // which getOpenId relies on.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_febore"
        val wxApi = getWxApi()
        // The authorization code arrives later through the SDK, not from this call.
        wxApi.sendReq(req)
    }

    /**
     * 通过微信登录返回的CODE获取用户的OPENID
     */
    fun getOpenId(code: String, eventType: String) {
        val wAppID = AppHelper.getString(R.string.tx_wechat_appId)
        val wAppSecret = AppHelper.getString(R.string.tx_wechat_appSecret)
        val params = HttpParams()
        params.put("appid", wAppID)
        params.put("secret", wAppSecret)
        params.put("code", code)
        // authorization_code is the OAuth grant type for trading a one-time code for an access
        // token and an openid.
        params.put("grant_type", "authorization_code")
        HttpUtils.get(
                "$wxHost/sns/oauth2/access_token", params, object : HttpCallBack<WeChatInfo>() {
            override fun onSuccess(response: Response<WeChatInfo>?) {
                if (response != null) {
                    val wechatInfo = response.body()
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(wechatInfo))
                    // A null body or a missing openid ends the chain silently: no profile request
                    // is made and no event is posted, so listeners for eventType never fire.
                    if (wechatInfo != null && wechatInfo.openid != null) {
                        getWechatInfo(wechatInfo.access_token, wechatInfo.openid, eventType)
                    }
                }
            }
        })
    }

    /**
     * Makes the same exchange as getOpenId but stops there and posts the openid itself instead of
     * fetching the profile.
     */
    fun getOpenIdOnly(code: String, eventType: String) {
        val wAppID = AppHelper.getString(R.string.tx_wechat_appId)
        val wAppSecret = AppHelper.getString(R.string.tx_wechat_appSecret)
        val params = HttpParams()
        params.put("appid", wAppID)
        params.put("secret", wAppSecret)
        params.put("code", code)
        params.put("grant_type", "authorization_code")
        HttpUtils.get(
                "$wxHost/sns/oauth2/access_token", params, object : HttpCallBack<WeChatInfo>() {
            override fun onSuccess(response: Response<WeChatInfo>?) {
                if (response != null) {
                    val wechatInfo = response.body()
                    LoggerHelper.getLogger("").json(JsonHelper.beanToJson(wechatInfo))
                    if (wechatInfo != null && wechatInfo.openid != null) {
                        // The openid is posted as a plain string, while getOpenId posts a Bundle,
                        // so a listener must expect the payload form that matches the method that
                        // was called.
                        EventBusHelper.postStringOk(eventType, wechatInfo.openid)
                    }
                }
            }
        })
    }

    /**
     * This is the second step of getOpenId. It fetches the profile for the token and openid and
     * posts it in a Bundle under the key wechatUserInfo.
     */
    private fun getWechatInfo(access_token: String, openId: String, eventType: String) {
        val params = HttpParams()
        params.put("access_token", access_token)
        params.put("openid", openId)
        HttpUtils.get(
                "$wxHost/sns/userinfo", params, object : HttpCallBack<WechatUserInfo>() {
            override fun onSuccess(response: Response<WechatUserInfo>?) {
                if (response != null) {
                    val userInfo: WechatUserInfo? = response.body()
                    Logger.json(JsonHelper.beanToJson(userInfo))
                    // As in the token step, a missing body or openid posts nothing.
                    if (userInfo != null && userInfo.openid != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("wechatUserInfo", userInfo)
                        EventBusHelper.postBundleOk(eventType, bundle)
                    }
                }
            }
        })
    }

    /**
     * 分享文本到聊天
     */
    fun onShareTextToChat(text: String) {
        val textObject = WXTextObject()
        textObject.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = text
        // The text doubles as the description, and WXSceneSession sends the message to a single
        // chat.
        onWechatShare(msg, "text", SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享图片到聊天
     */
    fun onShareImageToChat(bmp: Bitmap) {
        try {
            val imgObj = WXImageObject(bmp)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            // The thumbnail is always exactly 150 by 150 pixels, so images that are not square are
            // stretched.
            val thumbBmps = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            // The caller's bitmap is recycled here, so it must not be drawn or reused after this
            // call. thumbBmps is recycled in turn by bmpToByteArray.
            bmp.recycle()
            msg.thumbData = bmpToByteArray(thumbBmps, true)
            onWechatShare(msg, "image", SendMessageToWX.Req.WXSceneSession)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享文本到朋友圈
     */
    fun onShareTextToTimeline(text: String) {
        val textObject = WXTextObject()
        textObject.text = text
        val msg = WXMediaMessage()
        msg.mediaObject = textObject
        msg.description = text
        // WXSceneTimeline posts the message to the timeline instead of a chat.
        onWechatShare(msg, "text", SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * 分享图片到朋友圈
     */
    fun onShareImageToTimeline(bmp: Bitmap) {
        // Follows the same steps as onShareImageToChat, including recycling bmp; only the scene
        // differs.
        try {
            val imgObj = WXImageObject(bmp)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            val thumbBmps = Bitmap.createScaledBitmap(bmp, 150, 150, true)
            bmp.recycle()
            msg.thumbData = bmpToByteArray(thumbBmps, true)
            onWechatShare(msg, "image", SendMessageToWX.Req.WXSceneTimeline)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享链接到聊天
     */
    fun shareUrlToChat(url: String, bitmap: Bitmap) {
        shareUrl(url, bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享链接到朋友圈
     */
    fun shareUrlToTimeline(url: String, bitmap: Bitmap) {
        shareUrl(url, bitmap, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * @param url      分享连接的url
     * @param scene    分享到微信的场景 0：聊天界面  1：朋友圈
     */
    private fun shareUrl(url: String, bitmap: Bitmap, scene: Int) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        // The title and description are fixed text, so only the link and the thumbnail change from
        // call to call.
        msg.title = "恋爱橘，等你来入橘"
        msg.description = "不仅可以聊天交友 恋爱约会 还能有收益，赶快下载体验吧~"
        // The passed bitmap is recycled after compression, so callers of shareUrlToChat and
        // shareUrlToTimeline must not use it afterwards.
        msg.thumbData = bmpToByteArray(bitmap, true)
        onWechatShare(msg, "url", scene)
    }

    private fun onWechatShare(msg: WXMediaMessage, type: String, scene: Int) {
        val req = SendMessageToWX.Req()
        // transaction tags the request with its type followed by the current time in milliseconds.
        req.transaction = buildTransaction(type)
        req.message = msg
        req.scene = scene
        getWxApi().sendReq(req)
    }

    private fun buildTransaction(type: String?): String {
        // For example, type "url" at a clock reading of 12345 gives "url12345". A null type yields
        // only the digits.
        return (if (type == null) System.currentTimeMillis() else type + System.currentTimeMillis()).toString()
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        try {
            // PNG is lossless, so the quality value 100 does not change the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
            if (needRecycle) {
                // Recycling waits until after compress, which needs the pixels. By this point the
                // bytes are already in output.
                bmp.recycle()
            }
            val result = output.toByteArray()
            try {
                // A failure to close is only printed, and the bytes already copied are still
                // returned.
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when the try block throws, giving an empty array instead of an exception.
        return ByteArray(0)
    }

}
