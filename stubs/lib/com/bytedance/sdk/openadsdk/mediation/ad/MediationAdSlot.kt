// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// the mediation settings of an ad request. The stand-in keeps the reward it pays; muting, the
// native-to-banner listener and the splash request info change nothing.
package com.bytedance.sdk.openadsdk.mediation.ad

class MediationAdSlot private constructor(
    override val rewardName: String,
    override val rewardAmount: Int
) : IMediationAdSlot {

    class Builder {
        private var rewardName = ""
        private var rewardAmount = 0

        fun setMediationNativeToBannerListener(listener: MediationNativeToBannerListener) = this

        fun setMuted(muted: Boolean) = this

        fun setRewardName(rewardName: String) = apply { this.rewardName = rewardName }

        fun setRewardAmount(rewardAmount: Int) = apply { this.rewardAmount = rewardAmount }

        fun setMediationSplashRequestInfo(info: MediationSplashRequestInfo) = this

        fun build() = MediationAdSlot(rewardName, rewardAmount)
    }
}
