/*
 * Builds a Baidu content web ad view and mounts it into a caller's container. showVideo gets the
 * view from getCpuAdView, which returns mCpuAdView when it is set and otherwise builds a new view
 * through loadVideo. It then attaches the view full-size and starts the data request. The listener
 * mostly logs, but on a load error, an ad impression, a content impression or leaving the landing
 * page it posts DISMISS_LOADING_DIALOG, so any of these ends a loading state the caller may show.
 */
package com.selsavel.ddsq.ad.bd

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.LoggerHelper
import java.util.UUID

object BdCpuVideoHelper {

    /**
     * When non-null, getCpuAdView hands out this view instead of building a new one.
     */
    var mCpuAdView: CpuAdView? = null

    fun getCpuAdView(activity: Activity): CpuAdView {
        return mCpuAdView ?: loadVideo(activity)
    }

    fun showVideo(activity: Activity, videoContainer: FrameLayout): CpuAdView {
        val cpuAdView = getCpuAdView(activity)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Android's addView throws if the child already has a parent, so a view handed out here
        // must not still be attached to another container.
        videoContainer.addView(cpuAdView, layoutParams)
        // Data is requested only after the view is in the container; results arrive through the
        // listener built in loadVideo.
        cpuAdView.requestData()
        return cpuAdView
    }

    private fun loadVideo(activity: Activity): CpuAdView {
        // These permission flags are set before the view is constructed, so they are in place when
        // the view starts requesting.
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        // A random UUID with its dashes removed is 32 hex characters, and the first 16 are kept;
        // for example "123e4567-e89b-12d3-…" becomes "123e4567e89b12d3". A new id is made on every
        // call.
        val userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        val param = CPUWebAdRequestParam.Builder()
            // 落地页字体大小设置，
            // 可设置为{@link CpuLpFontSize#LARGE CpuLpFontSize.LARGE}、
            // {@link CpuLpFontSize#REGULAR CpuLpFontSize.REGULAR}、
            // {@link CpuLpFontSize#SMALL CpuLpFontSize.SMALL}
            .setLpFontSize(CpuLpFontSize.REGULAR)
            .setLpDarkMode(false) // 落地页夜间模式设置
            .setCustomUserId(userId) // 应用内部的用户编号
            .setSubChannelId("YOUR_BAIDU_SUB_CHANNEL_ID") // subChannelId为代码位Id
            .build()
        return CpuAdView(
            activity,
            BaseAdManager.baiduAppId,
            1085,
            param,
            object : CpuAdView.CpuAdViewInternalStatusListener {
                // Posting the dismiss event on failure also closes the loading state when nothing
                // loads.
                override fun loadDataError(p0: String?) {
                    LoggerHelper.getLogger("ad").d("loadDataError:$p0")
                    EventBusHelper.postOk("DISMISS_LOADING_DIALOG")
                }

                // Ad and content clicks are only logged.
                override fun onAdClick() {
                    LoggerHelper.getLogger("ad").d("onAdClick")
                }

                override fun onAdImpression(p0: String?) {
                    LoggerHelper.getLogger("ad").d("onAdImpression:$p0")
                    EventBusHelper.postOk("DISMISS_LOADING_DIALOG")
                }

                override fun onContentClick() {
                    LoggerHelper.getLogger("ad").d("onContentClick")
                }

                override fun onContentImpression(p0: String?) {
                    EventBusHelper.postOk("DISMISS_LOADING_DIALOG")
                    LoggerHelper.getLogger("ad").d("onContentImpression:$p0")
                }

                // The landing-page status map is not read, only logged.
                override fun onLpContentStatus(p0: MutableMap<String, Any?>?) {
                    LoggerHelper.getLogger("ad").d("onLpContentStatus")
                }

                override fun onExitLp() {
                    LoggerHelper.getLogger("ad").d("onExitLp")
                    EventBusHelper.postOk("DISMISS_LOADING_DIALOG")
                }

            })
    }
}
