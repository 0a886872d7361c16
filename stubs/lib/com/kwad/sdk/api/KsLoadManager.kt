// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: every load
// succeeds with one plain stand-in ad, reported on the main thread the way a network answer
// would be.
package com.kwad.sdk.api

/**
 * Neither loader ever calls onError here, unlike the real SDK, which reports failed loads through
 * it.
 */
class KsLoadManager internal constructor() {

    fun loadSplashScreenAd(scene: KsScene, listener: SplashScreenAdListener) {
        mainHandler.post {
            listener.onRequestResult(1)
            listener.onSplashScreenAdLoad(KsSplashScreenAd())
        }
    }

    fun loadRewardVideoAd(scene: KsScene, listener: RewardVideoAdListener) {
        val ads = listOf(KsRewardVideoAd())
        mainHandler.post {
            listener.onRewardVideoResult(ads)
            listener.onRewardVideoAdLoad(ads)
        }
    }

    interface SplashScreenAdListener {
        fun onError(code: Int, msg: String)

        fun onRequestResult(adNumber: Int)

        fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?)
    }

    interface RewardVideoAdListener {
        fun onError(code: Int, msg: String)

        fun onRewardVideoResult(adList: List<KsRewardVideoAd>?)

        fun onRewardVideoAdLoad(adList: List<KsRewardVideoAd>?)
    }
}
