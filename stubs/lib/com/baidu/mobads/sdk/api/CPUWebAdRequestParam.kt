// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the settings of a content feed. The stand-in feed is one plain page, so none are kept.
package com.baidu.mobads.sdk.api

class CPUWebAdRequestParam private constructor() {

    class Builder {
        fun setLpFontSize(size: CpuLpFontSize) = this

        fun setLpDarkMode(darkMode: Boolean) = this

        fun setCustomUserId(userId: String) = this

        fun setSubChannelId(subChannelId: String) = this

        fun build() = CPUWebAdRequestParam()
    }
}
