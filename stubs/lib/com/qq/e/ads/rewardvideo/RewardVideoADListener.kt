// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: what a rewarded video
// reports.
package com.qq.e.ads.rewardvideo

import com.qq.e.comm.util.AdError

interface RewardVideoADListener {
    fun onADLoad()

    fun onVideoCached()

    fun onADShow()

    fun onADExpose()

    fun onReward(map: Map<String, Any>)

    fun onADClick()

    fun onVideoComplete()

    fun onADClose()

    fun onError(error: AdError?)
}
