// Stand-in for Huawei ScanKit (com.huawei.hms), which no registry serves: the code types the app
// names, and one code read from a picture. Written from the app's callers.
package com.huawei.hms.ml.scan

/**
 * Only the text is kept, while ScanKit's HmsScan also carries the code's type and its position in
 * the picture.
 */
class HmsScan internal constructor(
    /** The text the code holds. */
    val originalValue: String
) {
    companion object {
        const val QRCODE_SCAN_TYPE = 1
    }
}
