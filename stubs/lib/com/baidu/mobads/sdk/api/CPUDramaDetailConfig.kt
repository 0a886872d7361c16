// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// how many episodes of a drama are free and how many one unlock opens. The stand-in drama page
// has no episodes, so the counts are not kept.
package com.baidu.mobads.sdk.api

class CPUDramaDetailConfig {

    fun setFreeCount(count: Int) = this

    fun setUnLockCount(count: Int) = this
}
