// Stand-in for Huawei ScanKit (com.huawei.hms), which no registry serves: how a code bitmap is
// drawn. Written from the app's callers.
package com.huawei.hms.ml.scan

import android.graphics.Color

class HmsBuildBitmapOption private constructor(
    internal val bitmapColor: Int,
    internal val bitmapMargin: Int
) {
    /**
     * The background is always white here, while ScanKit's creator also lets its colour be set.
     */
    class Creator {
        private var bitmapColor = Color.BLACK
        private var bitmapMargin = 1

        /** Colour of the code's dark modules; the rest is white. */
        fun setBitmapColor(color: Int) = apply { bitmapColor = color }

        /** Quiet zone around the code, in modules. */
        fun setBitmapMargin(margin: Int) = apply { bitmapMargin = margin }

        fun create(): HmsBuildBitmapOption = HmsBuildBitmapOption(bitmapColor, bitmapMargin)
    }
}
