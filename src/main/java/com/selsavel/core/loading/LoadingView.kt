package com.selsavel.core.loading

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A spinning progress indicator that a layout can use as its root.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
