// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the ad loader of one screen. Every load succeeds with one plain stand-in ad, reported on the
// main thread the way a network answer would be.
package com.bytedance.sdk.openadsdk

import android.content.Context

class TTAdNative internal constructor(private val context: Context) {

    fun loadBannerExpressAd(adSlot: AdSlot, listener: NativeExpressAdListener) {
        mainHandler.post { listener.onNativeExpressAdLoad(mutableListOf(TTNativeExpressAd(context, adSlot))) }
    }

    fun loadFullScreenVideoAd(adSlot: AdSlot, listener: FullScreenVideoAdListener) {
        val ad = TTFullScreenVideoAd()
        mainHandler.post {
            listener.onFullScreenVideoAdLoad(ad)
            listener.onFullScreenVideoCached()
            listener.onFullScreenVideoCached(ad)
        }
    }

    /** The load never takes long, so the timeout is not reached. */
    fun loadSplashAd(adSlot: AdSlot, listener: CSJSplashAdListener, timeout: Int) {
        val ad = CSJSplashAd()
        mainHandler.post {
            listener.onSplashLoadSuccess()
            listener.onSplashRenderSuccess(ad)
        }
    }

    fun loadRewardVideoAd(adSlot: AdSlot, listener: RewardVideoAdListener) {
        val ad = TTRewardVideoAd(adSlot.mediationAdSlot?.rewardName, adSlot.mediationAdSlot?.rewardAmount ?: 0)
        mainHandler.post {
            listener.onRewardVideoAdLoad(ad)
            listener.onRewardVideoCached()
            listener.onRewardVideoCached(ad)
        }
    }

    interface NativeExpressAdListener {
        fun onError(code: Int, message: String?)

        fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?)
    }

    interface FullScreenVideoAdListener {
        fun onError(code: Int, message: String?)

        fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?)

        fun onFullScreenVideoCached()

        fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?)
    }

    interface CSJSplashAdListener {
        fun onSplashLoadSuccess()

        fun onSplashLoadFail(error: CSJAdError?)

        fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?)

        fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, error: CSJAdError?)
    }

    interface RewardVideoAdListener {
        fun onError(errorCode: Int, errorMsg: String?)

        fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?)

        fun onRewardVideoCached()

        fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?)
    }
}
