// Stand-in for Huawei ScanKit (com.huawei.hms), which no registry serves: builds a QR code bitmap
// and reads the QR codes in a picture with zxing. Written from the app's callers.
package com.huawei.hms.hmsscankit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.WriterException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

object ScanUtil {

    /** A [width] x [height] bitmap of [content] as a code of [type] (QR only). */
    @JvmStatic
    @Throws(WriterException::class)
    fun buildBitmap(content: String, type: Int, width: Int, height: Int, options: HmsBuildBitmapOption): Bitmap {
        // Any type but QR throws here, while ScanKit also draws one-dimensional barcodes such as
        // Code 128 and EAN-13.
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

    /** The codes found in [bitmap] (a QR code at most), or none. */
    @JvmStatic
    fun decodeWithBitmap(context: Context, bitmap: Bitmap, options: HmsScanAnalyzerOptions): Array<HmsScan> {
        // Any other type in the options is ignored, so at most one QR code comes back, while
        // ScanKit reads many code formats.
        if (HmsScan.QRCODE_SCAN_TYPE !in options.scanTypes) return emptyArray()
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            arrayOf(HmsScan(QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text))
        } catch (e: ReaderException) {
            emptyArray()
        }
    }
}
