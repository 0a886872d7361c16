// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the font size of a content page.
package com.baidu.mobads.sdk.api

enum class CpuLpFontSize {
    REGULAR
}
