package com.selsavel.common.widget.title

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.selsavel.common.R
import com.selsavel.common.widget.ArrowDrawable

/**
 * A title bar: a back arrow at the start that finishes the hosting Activity, a centred title and
 * an optional menu text at the end. XML: title_text, title_show_back (default true),
 * title_menu_text.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val menuView = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        val title = a.getString(R.styleable.TitleView_title_text)
        val showBack = a.getBoolean(R.styleable.TitleView_title_show_back, true)
        val menu = a.getString(R.styleable.TitleView_title_menu_text)
        a.recycle()

        minimumHeight = dp(48)

        if (showBack) {
            val back = ImageView(context)
            back.setImageDrawable(ArrowDrawable(Color.BLACK, true, dp(24)))
            back.scaleType = ImageView.ScaleType.CENTER
            back.setOnClickListener { findActivity()?.finish() }
            addView(back, LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        }

        titleView.text = title
        titleView.setTextColor(Color.BLACK)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        // Side margins keep a long title clear of the arrow and the menu text.
        val titleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        titleParams.leftMargin = dp(64)
        titleParams.rightMargin = dp(64)
        addView(titleView, titleParams)

        // Shown only when the menu text is set in XML.
        menuView.text = menu
        menuView.setTextColor(Color.BLACK)
        menuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        menuView.gravity = Gravity.CENTER
        menuView.setPadding(dp(16), 0, dp(16), 0)
        menuView.visibility = if (menu.isNullOrEmpty()) GONE else VISIBLE
        addView(menuView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitleContent(text: String) {
        titleView.text = text
    }

    /**
     * Called on each tap of the menu text.
     */
    fun setOnMenuClickListener(listener: () -> Unit) {
        menuView.setOnClickListener { listener() }
    }

    private fun findActivity(): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun dp(value: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
    }
}
