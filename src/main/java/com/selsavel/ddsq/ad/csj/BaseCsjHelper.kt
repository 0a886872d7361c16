/*
 * Starts the ad SDK with a config built from the app's ad id and name, with mediation enabled and
 * a custom privacy controller. initMediationAdSdk calls TTAdSdk.init with that config and then
 * TTAdSdk.start. Start reports back through a callback: on success it posts the SHOW_SPLASH_AD
 * event through EventBusHelper, and on failure it only logs the code and message. The privacy
 * controller answers the SDK's device-data questions with fixed values, except the OAID, which is
 * read from CacheHelper.
 */
package com.selsavel.ddsq.ad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.LoggerHelper

object BaseCsjHelper {

    /**
     * 初始化穿山甲的admanager
     */
    fun initMediationAdSdk(context: Context) {
        val config = buildConfig()
        // The config is handed over in init, and start follows it; only start's callback reports
        // the outcome.
        TTAdSdk.init(context, config)
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                EventBusHelper.postOk("SHOW_SPLASH_AD")
                LoggerHelper.getLogger("ad").d("穿山甲初始化成功")
            }

            // Failure is only logged: no event is posted, so anything waiting for SHOW_SPLASH_AD
            // hears nothing.
            override fun fail(code: Int, msg: String?) {
                LoggerHelper.getLogger("ad").d("穿山甲初始化失败:code:${code},msg:${msg}")
            }
        })
    }

    private fun buildConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(BaseAdManager.csjAppId)
            .appName(AppHelper.appName)
            //是否允许SDK使用聚合能力
            .useMediation(true)
            .debug(true)
            .allowShowNotify(true)
            .customController(getTTCustomController())
            .build()
    }

    //穿山甲自定义隐私控制
    private fun getTTCustomController(): TTCustomController {
        // Location, external write and Wi-Fi state are allowed, while phone state and Android ID
        // are refused. The IMEI and Android ID getters return fixed literal strings rather than
        // device values.
        return object : TTCustomController() {
            override fun isCanUseLocation(): Boolean {
                return true
            }

            override fun getDevImei(): String? {
                return "IMEI"
            }

            override fun isCanUsePhoneState(): Boolean {
                return false
            }

            override fun getDevOaid(): String? {
                // This is the only value read at runtime; whatever CacheHelper returns, including
                // null, is passed straight to the SDK.
                return CacheHelper.getOAID()
            }

            override fun isCanUseWriteExternal(): Boolean {
                return true
            }

            override fun getAndroidId(): String? {
                return "android ID"
            }

            override fun isCanUseAndroidId(): Boolean {
                return false
            }

            override fun isCanUseWifiState(): Boolean {
                return true
            }

            override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
                // Personalised ads are not limited, and programmatic recommendation is switched
                // on.
                return object : MediationPrivacyConfig() {
                    override fun isLimitPersonalAds(): Boolean {
                        return false
                    }

                    override fun isProgrammaticRecommend(): Boolean {
                        return true
                    }
                }
            }
        }

    }
}
