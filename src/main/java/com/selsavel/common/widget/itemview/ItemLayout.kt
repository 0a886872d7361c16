package com.selsavel.common.widget.itemview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selsavel.common.R
import com.selsavel.common.widget.ArrowDrawable

/**
 * A settings row: icon, title, right text and an arrow, in one line. XML: item_icon,
 * item_title, item_right_text, item_show_arrow (default true). The icon is hidden when unset.
 */
class ItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rightTextView = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ItemLayout)
        val icon = a.getDrawable(R.styleable.ItemLayout_item_icon)
        val title = a.getString(R.styleable.ItemLayout_item_title)
        val rightText = a.getString(R.styleable.ItemLayout_item_right_text)
        val showArrow = a.getBoolean(R.styleable.ItemLayout_item_show_arrow, true)
        a.recycle()

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(16), 0, dp(12), 0)

        if (icon != null) {
            val iconView = ImageView(context)
            iconView.setImageDrawable(icon)
            val params = LayoutParams(dp(22), dp(22))
            params.marginEnd = dp(12)
            addView(iconView, params)
        }

        val titleView = TextView(context)
        titleView.text = title
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        rightTextView.text = rightText
        rightTextView.setTextColor(Color.parseColor("#999999"))
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        if (showArrow) {
            val arrow = ImageView(context)
            arrow.setImageDrawable(ArrowDrawable(Color.parseColor("#999999"), false, dp(20)))
            addView(arrow, LayoutParams(dp(20), dp(20)))
        }
    }

    fun setItemRightText(text: String) {
        rightTextView.text = text
    }

    private fun dp(value: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
    }
}
