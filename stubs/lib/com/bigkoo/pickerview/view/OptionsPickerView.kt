// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves: a
// three-level options picker (a dialog with three wheels, the 2nd and 3rd following the levels
// above). Written from the app's callers.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

class OptionsPickerView<T> internal constructor(private val b: OptionsPickerBuilder) {

    private var options1: List<T> = emptyList()
    private var options2: List<List<T>> = emptyList()
    private var options3: List<List<List<T>>> = emptyList()

    /** Level 1 items, level 2 items per level-1 item, level 3 items per level-2 item. */
    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>, options3Items: List<List<List<T>>>) {
        options1 = options1Items
        options2 = options2Items
        options3 = options3Items
    }

    /** Shows the picker; "确定" answers the listener with the chosen positions. */
    fun show() {
        val ctx = b.context
        val wheels = List(3) { NumberPicker(ctx).apply { wrapSelectorWheel = false; style() } }
        val (w1, w2, w3) = wheels
        fun level2() = options2.getOrNull(w1.value).orEmpty()
        fun level3() = options3.getOrNull(w1.value)?.getOrNull(w2.value).orEmpty()
        fill(w1, options1)
        fill(w2, level2())
        fill(w3, level3())
        w1.setOnValueChangedListener { _, _, _ -> fill(w2, level2()); fill(w3, level3()) }
        w2.setOnValueChangedListener { _, _, _ -> fill(w3, level3()) }

        val row = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            dividerDrawable = GradientDrawable().apply { setColor(b.dividerColor); setSize(1, 1) }
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            wheels.forEach { addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        }
        AlertDialog.Builder(ctx)
            .setTitle(b.titleText)
            .setView(row)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                b.listener.onOptionsSelect(w1.value, w2.value, w3.value, row)
            }
            .show()
    }

    private fun NumberPicker.style() {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(b.textColorCenter)
            setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, b.contentTextSize.toFloat(), context.resources.displayMetrics
            ))
        }
    }

    /** Puts [items] on [wheel] and selects the first; an empty level shows one blank row. */
    private fun fill(wheel: NumberPicker, items: List<T>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = maxOf(items.size - 1, 0)
        wheel.displayedValues = if (items.isEmpty()) arrayOf("") else items.map { it.toString() }.toTypedArray()
        wheel.value = 0
    }
}
