/*
 * Saves a bitmap to the gallery through MediaStore and reports the outcome with a ToastHelper
 * toast, so ToastHelper must be initialised first.
 */
package com.selsavel.tools.helper

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.selsavel.tools.toast.ToastHelper

object SaveUtils {

    /**
     * Adds the bitmap to the device's picture gallery under "IMG" plus the current millis, and
     * tells the user whether it worked. Returns true when saved.
     */
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean {
        // insertImage gives the new item's URI as a string, or null when the insert fails. Any
        // exception is folded into the same null path, and no description is passed.
        val uri = try {
            MediaStore.Images.Media.insertImage(
                context.contentResolver, bitmap, "IMG" + System.currentTimeMillis(), null
            )
        } catch (e: Exception) {
            null
        }
        if (uri == null) {
            ToastHelper.showWarnToast("保存失败")
            return false
        }
        ToastHelper.showSuccessToast("保存成功")
        return true
    }
}
