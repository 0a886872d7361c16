// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry serves:
// the settings of an options picker. Written from the app's callers.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(internal val context: Context, internal val listener: OnOptionsSelectListener) {

    internal var titleText = ""
    internal var dividerColor = Color.LTGRAY
    /**
     * In Android-PickerView this colours only the selected centre row; here it goes to
     * NumberPicker.setTextColor, which colours every row.
     */
    internal var textColorCenter = Color.BLACK
    internal var contentTextSize = 18

    /**
     * Kept but not used: the picker shows as a dialog above the activity rather than inside a
     * given view.
     */
    internal var decorView: ViewGroup? = null

    fun setTitleText(text: String) = apply { titleText = text }

    /** Colour of the lines between the columns. */
    fun setDividerColor(color: Int) = apply { dividerColor = color }

    /** Colour of the items' text (Android 10 and later). */
    fun setTextColorCenter(color: Int) = apply { textColorCenter = color }

    /** Text size of the items in sp (Android 10 and later). */
    fun setContentTextSize(size: Int) = apply { contentTextSize = size }

    fun setDecorView(decorView: ViewGroup?) = apply { this.decorView = decorView }

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(this)
}
