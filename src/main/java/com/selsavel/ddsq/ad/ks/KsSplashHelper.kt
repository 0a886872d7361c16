/*
 * Loads a splash-screen ad through the ad SDK's load manager and, once it arrives, places the ad's
 * view full-size inside the caller's container. showSplash starts the request with shake disabled
 * in the scene's extra data, and the load callback hands the ad to initAddView, which builds the
 * view together with an interaction listener. A load error or a show error reaches setAdError,
 * while the ad ending or being skipped reports setSplashAdClose with the ad's ecpm as a Double.
 */
package com.selsavel.ddsq.ad.ks

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.tools.helper.LoggerHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.SplashAdExtraData

object KsSplashHelper {
  interface OnSplashADListener {
    fun setAdError()
    fun setSplashAdClose(ecpm: Double)
  }

  fun showSplash(
    activity: Activity,
    containerView: FrameLayout,
    listener: OnSplashADListener
  ) {
    val loadManager = KsAdSDK.getLoadManager()
    val splashExtraData = SplashAdExtraData()
    splashExtraData.setDisableShakeStatus(true)
    //加载开屏广告
    loadManager.loadSplashScreenAd(
      KsScene.Builder(BaseAdManager.ksSplashId)
        .setSplashExtraData(splashExtraData)
        .build(),
      object : KsLoadManager.SplashScreenAdListener {
        override fun onError(code: Int, msg: String) {
          listener.setAdError()
        }

        // The ad count reported here is ignored; showing carries on from onSplashScreenAdLoad.
        override fun onRequestResult(adNumber: Int) {}
        override fun onSplashScreenAdLoad(splashScreenAd: KsSplashScreenAd?) {
          initAddView(activity, splashScreenAd, containerView, listener)
        }
      })
  }

  private fun initAddView(
    activity: Activity, splashScreenAd: KsSplashScreenAd?,
    containerView: FrameLayout,
    listener: OnSplashADListener
  ) {
    // A null ad is dropped without any callback, so the listener hears neither an error nor a
    // close.
    if (splashScreenAd != null) {
      val splashView = splashScreenAd.getView(
        activity,
        object : KsSplashScreenAd.SplashScreenAdInteractionListener {
          override fun onAdShowError(code: Int, msg: String) {
            LoggerHelper.getLogger("ad").d("onError:code:$code,msg:$msg")
            listener.setAdError()
          }

          override fun onAdShowStart() {}
          // The natural end and a skip both send the same close with the ecpm, so the listener
          // cannot tell them apart.
          override fun onAdShowEnd() {
            listener.setSplashAdClose(splashScreenAd.ecpm.toDouble())
          }

          override fun onDownloadTipsDialogShow() {}
          override fun onDownloadTipsDialogDismiss() {}
          override fun onDownloadTipsDialogCancel() {}
          override fun onSkippedAd() {
            listener.setSplashAdClose(splashScreenAd.ecpm.toDouble())
          }

          override fun onAdClicked() {}
        })
      // The view is attached only while the activity is not finishing, because the load callback
      // can arrive after it has begun to close. Removing earlier children first leaves the splash
      // as the container's only child.
      if (!activity.isFinishing) {
        containerView.removeAllViews()
        splashView.layoutParams =
          ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
        containerView.addView(splashView)
      }
    }
  }
}
