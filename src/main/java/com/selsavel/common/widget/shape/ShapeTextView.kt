package com.selsavel.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView on a rounded, optionally outlined background (see applyShapeBackground).
 */
class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = applyShapeBackground(this, attrs)

    /**
     * Changes the fill; radius and stroke stay.
     */
    fun setBgColor(color: Int) {
        shape.setColor(color)
    }
}
