package com.selsavel.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout on a rounded, optionally outlined background (see applyShapeBackground).
 */
class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val shape = applyShapeBackground(this, attrs)

    /**
     * Changes the fill; radius and stroke stay.
     */
    fun setBgColor(color: Int) {
        shape.setColor(color)
    }

    fun setStrokeColor(color: Int, widthPx: Int) {
        shape.setStroke(widthPx, color)
    }
}
