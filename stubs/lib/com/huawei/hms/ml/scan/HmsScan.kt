// Stand-in for Huawei ScanKit (com.huawei.hms), which no registry serves: the code types the app
// names. Written from the app's callers.
package com.huawei.hms.ml.scan

class HmsScan private constructor() {
    companion object {
        const val QRCODE_SCAN_TYPE = 1
    }
}
