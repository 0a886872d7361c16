package com.selsavel.common.helper

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object TextAndPictureHelper {

    /**
     * The icon at its own size, a space, then text. A null context gives the text alone; a null
     * text counts as empty.
     */
    fun getText(context: Context?, text: String?, @DrawableRes icon: Int): CharSequence {
        val content = text ?: ""
        if (context == null) {
            return content
        }
        val drawable = ContextCompat.getDrawable(context, icon) ?: return content
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val builder = SpannableStringBuilder("  ").append(content)
        builder.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
