package com.selsavel.common.widget.viewpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of rounded dots, one per page of a ViewPager2; the current page's dot is longer and
 * white, the others half-transparent white.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var radius = dp(3)
    private var normalWidth = dp(6)
    private var selectWidth = dp(9)
    private var dotHeight = dp(6)
    private var spacing = dp(6)

    private var count = 0
    private var selected = 0
    private var pager: ViewPager2? = null
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (count > 0) {
                selected = position % count
                invalidate()
            }
        }
    }

    /**
     * All in dp: corner radius, width of a dot, width of the current dot, dot height, space
     * between dots.
     */
    fun setDefaultSize(radius: Int, normalWidth: Int, selectWidth: Int, height: Int, spacing: Int) {
        this.radius = dp(radius)
        this.normalWidth = dp(normalWidth)
        this.selectWidth = dp(selectWidth)
        this.dotHeight = dp(height)
        this.spacing = dp(spacing)
        requestLayout()
        invalidate()
    }

    /**
     * Takes the dot count from the pager's adapter now, marks startIndex, and follows the pager
     * from here on. Call again after the page count changes; the earlier pager is let go.
     */
    fun updateUpWithViewPager2(pager: ViewPager2, startIndex: Int) {
        this.pager?.unregisterOnPageChangeCallback(callback)
        this.pager = pager
        pager.registerOnPageChangeCallback(callback)
        count = pager.adapter?.itemCount ?: 0
        selected = if (count > 0) startIndex % count else 0
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0 else (count - 1) * (normalWidth + spacing) + selectWidth
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotHeight.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val total = if (count == 0) 0f else (count - 1) * (normalWidth + spacing) + selectWidth
        var left = (width - total) / 2
        val top = (height - dotHeight) / 2
        for (i in 0 until count) {
            val dotWidth = if (i == selected) selectWidth else normalWidth
            paint.color = if (i == selected) Color.WHITE else Color.parseColor("#80FFFFFF")
            rect.set(left, top, left + dotWidth, top + dotHeight)
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += dotWidth + spacing
        }
    }

    private fun dp(value: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
    }
}
