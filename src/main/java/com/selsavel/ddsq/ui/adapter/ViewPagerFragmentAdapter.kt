/*
 * Feeds a ViewPager2 from a caller-supplied list of fragments, so the page count and page order
 * follow that list.
 */
package com.selsavel.ddsq.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2的Fragment适配器
 */
class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity, private val list: ArrayList<Fragment>)
    : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the stored instance itself, so each position maps to one prebuilt fragment instead
     * of a newly made one.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

}
