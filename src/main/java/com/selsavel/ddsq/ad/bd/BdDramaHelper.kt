/*
 * Builds a Baidu short-drama content request and returns its support fragment for the caller to
 * host. Each loadDrama call makes a fresh random user id, a detail config, a new CPUManager and a
 * new fragment. It passes the app id and drama sub-channel from BaseAdManager. Nothing is cached,
 * and the listener only writes to the "ad" log, so the caller is told of neither success nor
 * failure.
 */
package com.selsavel.ddsq.ad.bd

import android.app.Activity
import androidx.fragment.app.Fragment
import com.baidu.mobads.sdk.api.CPUAdType
import com.baidu.mobads.sdk.api.CPUDramaDetailConfig
import com.baidu.mobads.sdk.api.CPUDramaListener
import com.baidu.mobads.sdk.api.CPUDramaRequestParams
import com.baidu.mobads.sdk.api.CPUDramaResponse
import com.baidu.mobads.sdk.api.CPUManager
import com.selsavel.ddsq.ad.BaseAdManager
import com.selsavel.tools.helper.LoggerHelper
import java.util.UUID

object BdDramaHelper {

    fun loadDrama(activity: Activity): Fragment {
        // 16 hex characters from a dash-free random UUID, so each loaded drama fragment gets a
        // different user id.
        val userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        val config: CPUDramaDetailConfig = CPUDramaDetailConfig()
        // The setters chain on the same config object, and that object is what setDetailConfig
        // receives below.
        config.setFreeCount(5).setUnLockCount(2)
        val params = CPUDramaRequestParams.Builder()
            .setAppSid(BaseAdManager.baiduAppId) // 此处填写app对应的sid
            .setSubChannelId(BaseAdManager.baiduDramaVideoId) // 子渠道id
            .setCustomUserId(userId) // 可选
            .setDetailConfig(config) // 可选
            .build()
        // The caller gets only the fragment and must add it to its own fragment manager. Exposure,
        // click and playback events never leave this listener.
        return CPUManager(activity).loadDramaContent(params, object : CPUDramaListener {
            override fun onADExposed(p0: CPUAdType?) {
                LoggerHelper.getLogger("ad").d("onADExposed:${p0?.value}")
            }

            override fun onADExposureFailed(p0: CPUAdType?) {
                LoggerHelper.getLogger("ad").d("onADExposureFailed:${p0?.value}")
            }

            override fun onAdClick(p0: CPUAdType?) {
                LoggerHelper.getLogger("ad").d("onAdClick:${p0?.value}")
            }

            override fun onContentLoaded() {
                LoggerHelper.getLogger("ad").d("onContentLoaded")
            }

            // The failure code and message appear only in the log, so a failed load is silent to
            // the caller.
            override fun onContentFailed(p0: Int, p1: String?) {
                LoggerHelper.getLogger("ad").d("onContentFailed:code:$p0 , msg:$p1")
            }

            override fun onVideoCollect(p0: CPUDramaResponse?) {
                LoggerHelper.getLogger("ad").d("onVideoCollect:${p0?.dramaTitle}")
            }

            override fun onVideoPlay(p0: CPUDramaResponse?) {
                LoggerHelper.getLogger("ad").d("onVideoPlay:${p0?.dramaTitle}")
            }

        }).supportFragment
    }

}
