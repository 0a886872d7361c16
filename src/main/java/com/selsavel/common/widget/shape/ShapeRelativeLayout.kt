package com.selsavel.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout on a rounded, optionally outlined background (see applyShapeBackground).
 */
class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val shape = applyShapeBackground(this, attrs)

    /**
     * Changes the fill; radius and stroke stay.
     */
    fun setBgColor(color: Int) {
        shape.setColor(color)
    }
}
