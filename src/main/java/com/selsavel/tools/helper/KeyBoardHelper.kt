/*
 * Puts text on the system clipboard through the ClipboardManager service, with "text" as the clip
 * label. Any Context works, because only a system service is read from it.
 */
package com.selsavel.tools.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object KeyBoardHelper {

    /**
     * Replaces the clipboard content with text as plain text.
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
