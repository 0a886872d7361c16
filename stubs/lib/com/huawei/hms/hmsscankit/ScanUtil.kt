// Stand-in for Huawei ScanKit (com.huawei.hms), which no registry serves: builds a QR code bitmap
// with zxing. Written from the app's callers.
package com.huawei.hms.hmsscankit

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan

object ScanUtil {

    /** A [width] x [height] bitmap of [content] as a code of [type] (QR only). */
    @JvmStatic
    @Throws(WriterException::class)
    fun buildBitmap(content: String, type: Int, width: Int, height: Int, options: HmsBuildBitmapOption): Bitmap {
        if (type != HmsScan.QRCODE_SCAN_TYPE) throw WriterException("unsupported code type $type")
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.MARGIN to options.bitmapMargin
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix[x, y]) options.bitmapColor else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
