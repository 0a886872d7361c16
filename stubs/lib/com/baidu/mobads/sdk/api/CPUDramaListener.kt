// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// what a drama page reports.
package com.baidu.mobads.sdk.api

interface CPUDramaListener {
    fun onContentLoaded()

    fun onContentFailed(code: Int, msg: String?)

    fun onADExposed(adType: CPUAdType?)

    fun onADExposureFailed(adType: CPUAdType?)

    fun onAdClick(adType: CPUAdType?)

    fun onVideoPlay(response: CPUDramaResponse?)

    fun onVideoCollect(response: CPUDramaResponse?)
}
