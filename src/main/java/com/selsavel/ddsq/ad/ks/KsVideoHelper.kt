/*
 * Requests a rewarded video with the task video ad id, shows the first ad returned, and tells the
 * listener whether the reward was earned. When ads load, a "REMOVE_TIME" event is posted through
 * EventBusHelper before the ad is shown. The interaction listener keeps an isGetReward flag, which
 * onRewardVerify sets and onVideoPlayError clears. onPageDismiss then passes that flag, together
 * with the scaled ecpm, to setOnAdClose. A load error, a play error, or a null or disabled ad all
 * lead to setOnAdError.
 */
package com.selsavel.ddsq.ad.ks

import android.app.Activity
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.LoggerHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInnerAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene

object KsVideoHelper {
  interface OnKsRewardVideoAdListener {
    fun setOnAdClose(isSuccess: Boolean, price: Double)
    fun setOnAdError()
  }

  fun showVideoAd(activity: Activity, listener: OnKsRewardVideoAdListener) {
    KsAdSDK.getLoadManager().loadRewardVideoAd(
      KsScene.Builder(BaseAdManager.ksTaskVideoAdId)
        .build(), object : KsLoadManager.RewardVideoAdListener {
        override fun onError(code: Int, msg: String) {
          LoggerHelper.getLogger("ad").d("onError:code:$code,msg:$msg")
          listener.setOnAdError()
        }

        // This callback only logs the count; the ad is shown from onRewardVideoAdLoad.
        override fun onRewardVideoResult(rewardVideoAds: List<KsRewardVideoAd>?) {
          LoggerHelper.getLogger("ad")
            .d("onRewardVideoResult:size:" + rewardVideoAds?.size)
        }

        override fun onRewardVideoAdLoad(rewardVideoAds: List<KsRewardVideoAd>?) {
          LoggerHelper.getLogger("ad")
            .d("onRewardVideoAdLoad:size:" + rewardVideoAds?.size)
          // A null or empty list produces no listener callback at all, unlike a load error. Ads
          // after index 0 are never used.
          if (rewardVideoAds != null && rewardVideoAds.size > 0) {
            EventBusHelper.postOk("REMOVE_TIME")
            val videoAd = rewardVideoAds[0]
            initShowVideo(activity, videoAd, listener)
          }
        }
      })
  }

  private fun initShowVideo(
    activity: Activity, videoAd: KsRewardVideoAd?,
    listener: OnKsRewardVideoAdListener
  ) {
    // An ad that is not enabled is not shown, and the listener is told of an error.
    if (videoAd != null && videoAd.isAdEnable) {
      videoAd.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
        // The flag starts false for each shown ad, because every initShowVideo call creates a new
        // listener object. It is read only when the page is dismissed.
        var isGetReward = false
        override fun onAdClicked() {
          LoggerHelper.getLogger("ad").d("onAdClicked")
        }

        override fun onPageDismiss() {
          LoggerHelper.getLogger("ad").d("onPageDismiss")
          // The ecpm is logged as ecpm / 100 元 and passed on as ecpm / 1000 / 100. For example, an
          // ecpm of 5000 logs 50元 and passes 0.05 as the price.
          val ecpm = videoAd.ecpm.toDouble()
          LoggerHelper.getLogger("ad").d("ecpm:" + ecpm / 100 + "元")
          listener.setOnAdClose(isGetReward, ecpm / 1000 / 100)
        }

        // If onPageDismiss still follows this error, setOnAdClose reports false, so the listener
        // can receive both an error and a close for the same ad.
        override fun onVideoPlayError(code: Int, extra: Int) {
          LoggerHelper.getLogger("ad").d("onVideoPlayError:code:$code,extra:$extra")
          isGetReward = false
          listener.setOnAdError()
        }

        override fun onVideoPlayEnd() {
          LoggerHelper.getLogger("ad").d("onVideoPlayEnd")
        }

        override fun onVideoSkipToEnd(playDuration: Long) {
          LoggerHelper.getLogger("ad").d("onVideoSkipToEnd")
        }

        override fun onVideoPlayStart() {
          //播放开始
          LoggerHelper.getLogger("ad").d("onVideoPlayStart")
        }

        override fun onRewardVerify() {
          LoggerHelper.getLogger("ad").d("onRewardVerify")
          isGetReward = true
        }

        override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
          //触发阶段激励
          LoggerHelper.getLogger("ad").d("onRewardStepVerify:taskType:$taskType")
          var value = ""
          // A status other than 0, 1 or 2 leaves value as it was initialised before it is logged.
          when (currentTaskStatus) {
            0 -> value = "观看视频，浅度奖励"
            1 -> value = "观看落地页N秒，深度奖励"
            2 -> value = "下载使用APP，深度奖励"
          }
          LoggerHelper.getLogger("ad").d(value)
        }

        override fun onExtraRewardVerify(extraRewardVerifyCode: Int) {
          LoggerHelper.getLogger("ad").d("触发额外奖励:onExtraRewardVerify:code:$extraRewardVerifyCode")
        }
      })
      // Inner-ad clicks and shows are only logged and do not affect the reward or the listener.
      videoAd.setInnerAdInteractionListener(object :
        KsInnerAd.KsInnerAdInteractionListener {
        override fun onAdClicked(ksInnerAd: KsInnerAd) {
          LoggerHelper.getLogger("ad").d("onAdClicked")
        }

        override fun onAdShow(ksInnerAd: KsInnerAd) {
          LoggerHelper.getLogger("ad").d("onAdShow")
        }
      })
      // No play configuration is passed; the result reaches the caller only through the
      // interaction listener set above.
      videoAd.showRewardVideoAd(activity, null)
    } else {
      listener.setOnAdError()
    }
  }
}
