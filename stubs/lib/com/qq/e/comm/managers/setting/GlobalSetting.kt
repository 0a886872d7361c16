// Stand-in for the GDT ad SDK (com.qq.e), which no registry serves: what the SDK may read. The
// stand-in reads nothing from the device, so the answers are not kept.
package com.qq.e.comm.managers.setting

/**
 * The map is dropped, while the real GlobalSetting keeps these switches for the SDK to consult.
 */
object GlobalSetting {

    fun setAgreeReadPrivacyInfo(privacyInfo: Map<String, Boolean>) {
    }
}
