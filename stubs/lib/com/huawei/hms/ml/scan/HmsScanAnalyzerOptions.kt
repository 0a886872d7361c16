// Stand-in for Huawei ScanKit (com.huawei.hms), which no registry serves: which code types a scan
// looks for. Written from the app's callers.
package com.huawei.hms.ml.scan

class HmsScanAnalyzerOptions private constructor(internal val scanTypes: Set<Int>) {
    class Creator {
        private val scanTypes = mutableSetOf<Int>()

        fun setHmsScanTypes(type: Int, vararg otherTypes: Int) = apply {
            scanTypes.add(type)
            scanTypes.addAll(otherTypes.toList())
        }

        fun create(): HmsScanAnalyzerOptions = HmsScanAnalyzerOptions(scanTypes.toSet())
    }
}
