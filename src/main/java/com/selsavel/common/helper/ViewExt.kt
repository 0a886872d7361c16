package com.selsavel.common.helper

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

/**
 * Hidden, but the view keeps its space in the layout.
 */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Calls block with the whole text after every change.
 */
fun EditText.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            block(s.toString())
        }
    })
}

fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

/**
 * pageLimit pages on each side of the current one are kept built. isUserInputEnabled false
 * stops swiping; setCurrentItem still works.
 */
fun ViewPager2.init(adapter: RecyclerView.Adapter<*>, pageLimit: Int, isUserInputEnabled: Boolean) {
    this.adapter = adapter
    this.offscreenPageLimit = pageLimit
    this.isUserInputEnabled = isUserInputEnabled
}

/**
 * The same as the init above, under the argument names some callers use.
 */
fun ViewPager2.init(adapter: FragmentStateAdapter, offscreenPageLimit: Int, userInputEnabled: Boolean) {
    init(adapter = adapter, pageLimit = offscreenPageLimit, isUserInputEnabled = userInputEnabled)
}
