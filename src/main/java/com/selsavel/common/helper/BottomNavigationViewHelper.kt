/*
 * Applies one fixed look to a BottomNavigationView. It must run after the menu is inflated,
 * because it walks the menu items.
 */
package com.selsavel.common.helper

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

object BottomNavigationViewHelper {

    /**
     * Every item shows its label, icons keep their own colours (no tint), and a long press on an
     * item shows no tooltip.
     */
    fun initDefaultSetting(view: BottomNavigationView) {
        view.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // A null tint list lets each icon drawable keep its own colours and state selectors.
        view.itemIconTintList = null
        for (i in 0 until view.menu.size()) {
            // Each item view carries its menu item's id, which is how findViewById finds it. A
            // listener returning true consumes the long press.
            view.findViewById<View>(view.menu.getItem(i).itemId)?.setOnLongClickListener { true }
        }
    }
}
