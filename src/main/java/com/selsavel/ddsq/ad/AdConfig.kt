/*
 * Copies the ad network ids from a ModelResponse.AdInfo into BaseAdManager's mutable fields. The
 * no-argument overload takes the AdInfo cached in CacheHelper, and when none is cached it leaves
 * the current values untouched. BaseAdManager.initSdk calls that overload before initialising any
 * SDK.
 */
package com.selsavel.ddsq.ad

import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.tools.helper.StringHelper

object AdConfig {
    fun setAdInfo() {
        CacheHelper.adInfo?.let {
            setAdInfo(it)
        }
    }

    fun setAdInfo(adInfo: ModelResponse.AdInfo) {
        setAppAdInfo(adInfo)
    }

    private fun setAppAdInfo(adInfo: ModelResponse.AdInfo) {
        BaseAdManager.csjAppId = adInfo.csjAppId
        BaseAdManager.csjSplashAdId = adInfo.csjSplashAd
        BaseAdManager.csjSplashId = adInfo.csjSplashId
        BaseAdManager.csjTaskVideoAdId = adInfo.csjTaskVideoId
        BaseAdManager.csjTaskFullVideoAdId = adInfo.csjTaskFullId
        BaseAdManager.csjTaskBannerAdId = adInfo.csjBannerId

        BaseAdManager.gdtAppId = adInfo.gdtAppId
        BaseAdManager.gdtTaskVideoAdId = adInfo.gdtTaskVideoId

        BaseAdManager.ksAppId = adInfo.ksAppId
        // The KS ids arrive as strings but are held as Long. An empty string gives 0 and "123"
        // gives 123L, while a non-numeric string makes toLong throw NumberFormatException.
        BaseAdManager.ksSplashId  = if (StringHelper.isNotEmpty(adInfo.ksSplashId)) adInfo.ksSplashId.toLong() else 0
        BaseAdManager.ksTaskVideoAdId = if (StringHelper.isNotEmpty(adInfo.ksVideoTask)) adInfo.ksVideoTask.toLong() else 0

        BaseAdManager.baiduAppId = adInfo.bdAppId
        BaseAdManager.baiduVideoId = adInfo.bdVideoTask
    }
}
