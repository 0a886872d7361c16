/*
 * Answers each brand check by comparing one fixed lowercase name with the device's Build.BRAND and
 * Build.MANUFACTURER.
 */
package com.selsavel.tools.helper

import android.os.Build

/**
 * Each check matches Build.BRAND or Build.MANUFACTURER, ignoring case. A sub-brand counts for
 * its maker too: a Redmi phone is XiaoMi, an older Honor phone is also Huawei.
 */
object BrandHelper {

    private fun isBrand(name: String): Boolean {
        // Case is ignored, but the whole value must match. A device counts only when one of the
        // two fields equals the name, so a device reporting any other brand and maker matches none
        // of these checks.
        return name.equals(Build.BRAND, true) || name.equals(Build.MANUFACTURER, true)
    }

    fun isBrandGoogle(): Boolean = isBrand("google")

    fun isBrandHuawei(): Boolean = isBrand("huawei")

    fun isBrandHonor(): Boolean = isBrand("honor")

    fun isBrandXiaoMi(): Boolean = isBrand("xiaomi")

    fun isBrandOppo(): Boolean = isBrand("oppo")

    fun isBrandVivo(): Boolean = isBrand("vivo")

    fun isBrandMeizu(): Boolean = isBrand("meizu")

    fun isBrandSamsung(): Boolean = isBrand("samsung")

    fun isBrandLenovo(): Boolean = isBrand("lenovo")
}
