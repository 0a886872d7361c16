// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// builds a banner view from a native ad. The stand-in banners are not native ads, so it is not asked.
package com.bytedance.sdk.openadsdk.mediation.ad

import android.view.View

abstract class MediationNativeToBannerListener {

    open fun getMediationBannerViewFromNativeAd(adInfo: IMediationNativeAdInfo): View? = null
}
