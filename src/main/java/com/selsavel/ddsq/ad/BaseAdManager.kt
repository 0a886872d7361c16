/*
 * Holds the app and slot ids for the GDT, CSJ, KS and BD ad SDKs as mutable fields with built-in
 * defaults, which AdConfig overwrites, and initialises those SDKs. initSdk first refreshes the ids
 * from the cached AdInfo, then starts GDT, KS, BD and CSJ in that order, using the fields as they
 * stand at that moment. Every init path and helper reads MyApplication.instance, so none of them
 * can run before MyApplication.onCreate has assigned it. The object also provides screen-size and
 * dp-to-pixel helpers.
 */
package com.selsavel.ddsq.ad

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.selsavel.ddsq.MyApplication
import com.selsavel.ddsq.R
import com.selsavel.ddsq.ad.csj.BaseCsjHelper
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.tools.helper.BrandHelper
import com.selsavel.tools.helper.LoggerHelper
import com.selsavel.tools.helper.StringHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import java.util.HashMap

/**
 * 广告基本信息管理类
 */
@Suppress("PropertyName", "unused")
object BaseAdManager {

    // -----------------------------------------------广点通(GDT)--------------

    var gdtAppId: String = "YOUR_GDT_APP_ID"

    /**
     * 视频广告
     */
    var gdtTaskVideoAdId = "YOUR_GDT_TASK_VIDEO_AD_ID"


    // -----------------------------------------------穿山甲CSJ--------------

    var csjAppId = "YOUR_CSJ_APP_ID"

    /**
     * "开屏"，id
     */
    var csjSplashId = "YOUR_CSJ_SPLASH_ID"

    /**
     * 开屏ad
     */
    var csjSplashAdId = "YOUR_CSJ_SPLASH_AD_ID"

    /**
     * 穿山甲 视频广告
     */
    var csjTaskVideoAdId = "YOUR_CSJ_TASK_VIDEO_AD_ID"

    /**
     * 穿山甲 全屏视频广告
     */
    var csjTaskFullVideoAdId = "YOUR_CSJ_TASK_FULL_VIDEO_AD_ID"

    /**
     * banner
     */
    var csjTaskBannerAdId = "YOUR_CSJ_TASK_BANNER_AD_ID"

    // -----------------------------------------------快手(KS)--------------

    var ksAppId: String = "YOUR_KS_APP_ID"

    /**
     * 广告id
     */
    var ksSplashId: Long = 12855000007L

    /**
     * 广告id
     */
    var ksTaskVideoAdId: Long = 12855000005L

    // ----------------------------------------------- 百度DU --------------
    var baiduAppId : String = ""

    var baiduVideoId: String = ""

    var baiduDramaVideoId: String = ""

    /**
     * 初始化sdk
     */
    fun initSdk() {
        // The ids must be loaded before the init calls below read them. With no cached AdInfo, the
        // defaults declared above are used.
        AdConfig.setAdInfo()
        // When BrandHelper reports the Google brand, no ad SDK is initialised, although the ids
        // above have still been refreshed.
        if (!BrandHelper.isBrandGoogle()) {
            initGdtSdk(MyApplication.instance)
            initKsSdk(MyApplication.instance)
            initBdSdk(MyApplication.instance)
            initCsjAdSDK(MyApplication.instance)
        }
    }

    private fun initCsjAdSDK(application: MyApplication) {
        BaseCsjHelper.initMediationAdSdk(application)
    }

    private fun initBdSdk(instance: MyApplication) {
        // The BD config takes its app id from baiduAppId and its WeChat app id from a string
        // resource. The listener only logs whether initialisation succeeded or failed, and nothing
        // is retried.
        val config = BDAdConfig.Builder()
            .setAppName(AppHelper.appName)
            .setAppsid(baiduAppId)
            .setDialogParams(
                BDDialogParams.Builder()
                    .setDlDialogType(0)             //设置下载类广告的下载确认弹框
                    .setDlDialogAnimStyle(0)   //设置下载类广告的下载确认弹框出现方式
                    .build()
            )
            .setDebug(false)
            .setWXAppid(AppHelper.getString(R.string.tx_wechat_appId))
            .setBDAdInitListener(object : BDAdConfig.BDAdInitListener {
                override fun success() {
                    LoggerHelper.getLogger("ad").d("百度广告SDK:SDK初始化成功")
                }
                override fun fail() {
                    LoggerHelper.getLogger("ad").d("百度广告SDK:SDK初始化失败")
                }
            })
            .build(instance)
        config.init()

        // 权限设置
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionLocation(true)
        MobadsPermissionSettings.setPermissionStorage(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        MobadsPermissionSettings.setLimitPersonalAds(true)
    }

    private fun initKsSdk(application: MyApplication) {
        // Built from ksAppId and the app name only. The Long slot ids ksSplashId and
        // ksTaskVideoAdId are not passed to init.
        val config = SdkConfig.Builder()
            .appId(ksAppId)
            .appName(AppHelper.appName)
            .showNotification(true) //是否显示下载通知
            .debug(true)
            .build()

        KsAdSDK.init(application, config)
    }

    private fun initGdtSdk(application: Application) {
        // An empty gdtAppId skips GDT setup entirely, including the privacy settings. This
        // happens, for example, when the id is copied from an AdInfo with no GDT id.
        if (StringHelper.isNotEmpty(gdtAppId)) {
            val privacy = HashMap<String, Boolean>()
            privacy["mac_address"] = true   //是否读取wifi的mac地址信息
            privacy["android_id"] = false        //是否读取设备的androidID信息
            privacy["device_id"] = true          //是否读取设备的IMEI信息及序列号信息，及其他一些唯一id
            GlobalSetting.setAgreeReadPrivacyInfo(privacy)
            GDTAdSdk.init(application, gdtAppId)      //gdt-sdk初始化
        }
    }

    /**
     * On API 30 and later the width comes from the current window bounds. Earlier versions read
     * the display metrics width, which can leave out system bar areas, so the two paths may give
     * different values on one device. dm is fetched on both paths but only read on the older one.
     */
    fun getWidthPixels(): Int {
        val windowManager: WindowManager =
            MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm: DisplayMetrics = MyApplication.instance.resources.displayMetrics
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            bounds.width()
        } else {
            dm.widthPixels
        }
    }

    /**
     * Uses the same version split as getWidthPixels, applied to the height.
     */
    fun getHeightPixels(): Int {
        val windowManager: WindowManager =
            MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm: DisplayMetrics = MyApplication.instance.resources.displayMetrics
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            bounds.height()
        } else {
            dm.heightPixels
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so the result is 28.
     */
    fun dp2px(dpValue: Int): Int {
        val scale = MyApplication.instance.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
