/*
 * Loads a Pangle (CSJ) splash ad through the SDK's mediation layer, shows it in a caller's
 * container and reports the result to an OnSplashAdListener. loadSplashAd builds the slot with
 * buildSplashAdSlot and requests the ad. On render success it passes the ad to showSplashAd, which
 * attaches the display listener and then puts the view in the container. Load or render failure
 * goes to onSplashAdError, and closing goes to onSplashAdClose with the shown eCPM divided by 100,
 * or 0.0 when none is reported.
 */
package com.selsavel.ddsq.ad.csj

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper

object CsjSplashHelper {
    
    /**
     * 加载启动开屏广告
     **/
    fun loadSplashAd(act: Activity, splashContainer: FrameLayout, listener: OnSplashAdListener) {
        // The slot is built again on each call, so every load reads the current ids from
        // BaseAdManager and the current screen size.
        val adSlot = buildSplashAdSlot()
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(act)
        // Only the render-success callback leads to showing; load success on its own does nothing.
        ttAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                showSplashAd(csjSplashAd, splashContainer, listener)
            }
            
            override fun onSplashLoadSuccess() {
                //开屏广告加载成功
            }
            
            // Both failure callbacks drop the error details and only call onSplashAdError, so the
            // caller cannot tell a load failure from a render failure.
            override fun onSplashLoadFail(error: CSJAdError?) {
                listener.onSplashAdError()
            }
            
            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, error: CSJAdError?) {
                listener.onSplashAdError()
            }
        }, 3500)
    }
    
    /**
     * 显示启动广告
     **/
    fun showSplashAd(ad: CSJSplashAd?, container: ViewGroup?, listener: OnSplashAdListener) {
        // A null ad returns without calling the listener, so neither onSplashAdClose nor
        // onSplashAdError fires in that case.
        if (ad == null) return
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                //开屏广告展示
                ad.mediationManager?.let {
                    it.showEcpm?.run {
                        // The reported ecpm is divided by 100 and formatted to 4 places, then
                        // divided by 1000 for the money figure. For an ecpm of 2500 that gives
                        // 25.0 and 0.025. Here both values are only logged.
                        val ecpmKeyValue = StringHelper.formatNumber(ecpm.toDouble() / 100, 4)
                        val ecpmMoney = StringHelper.formatMoney(ecpmKeyValue / 1000)
                        LoggerHelper.getLogger("ad").d("ecpm:$ecpmKeyValue\nmoney:$ecpmMoney")
                    }
                }
            }
            
            override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int) {
                //开屏广告关闭
                val ecpmKeyValue = ad.mediationManager?.let { mediationManager ->
                    mediationManager.showEcpm?.run {
                        val ecpmKeyValue = StringHelper.formatNumber(ecpm.toDouble() / 100, 4)
                        val ecpmMoney = StringHelper.formatMoney(ecpmKeyValue / 1000)
                        LoggerHelper.getLogger("ad").d("ecpm:$ecpmKeyValue\nmoney:$ecpmMoney")
                        
                        ecpmKeyValue
                    } ?: 0.0
                } ?: 0.0
                listener.onSplashAdClose(ecpmKeyValue)
            }
            
            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                //开屏广告点击
            }
        })
        // The listener is set before showSplashView, so it is already in place when the view
        // appears. With a null container the listener is set but nothing is shown.
        container?.let { ad.showSplashView(container) }
    }
    
    /**
     * 构建开屏广告配置项
     **/
    private fun buildSplashAdSlot(): AdSlot {
        // Two different ids are read here. csjSplashAdId goes into the mediation request info
        // together with the app id, while the slot's code id comes from BaseAdManager.csjSplashId.
        val splashId = BaseAdManager.csjSplashAdId
        val appId = BaseAdManager.csjAppId
        val mediationAdSlot: IMediationAdSlot = MediationAdSlot.Builder()
                .setMediationSplashRequestInfo(object : MediationSplashRequestInfo("pangle", splashId, appId, "") {})
                .build()
        val width = AppHelper.getWidthPixels()
        // The requested image height is the screen height less 120 dp. For example, 2400 px minus
        // 360 px at density 3 gives 2040.
        val height = AppHelper.getHeightPixels() - AppHelper.dp2px(120)
        val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(BaseAdManager.csjSplashId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(mediationAdSlot)
                .build()
        return adSlot
    }
    
    /**
     * 启动广告相关回调
     **/
    interface OnSplashAdListener {
        fun onSplashAdClose(ecpm: Double)
        
        fun onSplashAdError()
    }
}
