// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// how download ads confirm. Stand-in ads download nothing, so nothing is kept.
package com.baidu.mobads.sdk.api

class BDDialogParams private constructor() {

    class Builder {
        fun setDlDialogType(type: Int) = this

        fun setDlDialogAnimStyle(style: Int) = this

        fun build() = BDDialogParams()
    }
}
