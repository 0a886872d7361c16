// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// what the SDK may read. The stand-in reads nothing from the device, so the answers are not kept.
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {

    fun setPermissionReadDeviceID(allowed: Boolean) {
    }

    fun setPermissionLocation(allowed: Boolean) {
    }

    fun setPermissionStorage(allowed: Boolean) {
    }

    fun setPermissionAppList(allowed: Boolean) {
    }

    fun setLimitPersonalAds(limited: Boolean) {
    }
}
