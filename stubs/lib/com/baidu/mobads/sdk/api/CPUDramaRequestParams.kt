// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the settings of a drama request. The stand-in drama page is one plain page, so none are kept.
package com.baidu.mobads.sdk.api

class CPUDramaRequestParams private constructor() {

    class Builder {
        fun setAppSid(appSid: String) = this

        fun setSubChannelId(subChannelId: String) = this

        fun setCustomUserId(userId: String) = this

        fun setDetailConfig(config: CPUDramaDetailConfig) = this

        fun build() = CPUDramaRequestParams()
    }
}
