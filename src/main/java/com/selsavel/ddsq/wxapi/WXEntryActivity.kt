/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to the shared API object,
 * which calls onReq or onResp on this activity, and then the activity closes at once. Only a
 * successful SendAuth answer is passed on, posting its code as WECHAT_LOGIN_CODE.
 */
package com.selsavel.ddsq.wxapi

import android.app.Activity
import android.os.Bundle
import com.selsavel.ddsq.helper.bus.EventCommon
import com.selsavel.ddsq.helper.wechat.WeChatHelper
import com.selsavel.tools.event.EventBusHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * WeChat answers here. A granted login (SendAuth.Resp) posts its code as WECHAT_LOGIN_CODE, which
 * LoginActivity turns into the user's info; any other answer just closes the page.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.getWxApi().handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled or denied logins and any other response type post nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusHelper.postStringOk(EventCommon.Login.WECHAT_LOGIN_CODE, resp.code)
        }
    }
}
