package com.selsavel.common.widget.shape

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.selsavel.common.R

/**
 * Reads shape_solid_color, shape_radius, shape_stroke_color and shape_stroke_width into a
 * rounded GradientDrawable and makes it the view's background. Unset: transparent, square,
 * no stroke.
 */
internal fun applyShapeBackground(view: View, attrs: AttributeSet?): GradientDrawable {
    val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
    val drawable = GradientDrawable()
    drawable.setColor(a.getColor(R.styleable.ShapeView_shape_solid_color, Color.TRANSPARENT))
    drawable.cornerRadius = a.getDimension(R.styleable.ShapeView_shape_radius, 0f)
    drawable.setStroke(
        a.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_width, 0),
        a.getColor(R.styleable.ShapeView_shape_stroke_color, Color.TRANSPARENT)
    )
    a.recycle()
    view.background = drawable
    return drawable
}
