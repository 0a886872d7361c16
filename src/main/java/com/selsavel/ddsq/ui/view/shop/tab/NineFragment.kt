/*
 * Builds a four-tab pager of goods lists, pairing each tab label by index with a NineItemFragment
 * created for one type value (-1, 1, 2 or 3). initView fills both lists in step, adds the tab
 * views, gives the fragments to the ViewPager2 adapter and then links the tab layout to the pager
 * with selected and normal colors. The fragment handles no events and observes nothing; each page
 * loads its own data.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentNineBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.ddsq.ui.model.shop.NineViewModel
import com.selsavel.tools.event.EventMessage

class NineFragment : BaseMvvmFragment<FragmentNineBinding, NineViewModel>(NineViewModel::class.java) {

    /**
     * Page fragments, kept index-aligned with mListTab so that tab i shows list[i].
     */
    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both lists are cleared before filling, so a repeated initView call rebuilds four tabs
        // instead of doubling both lists to eight.
        mListTab.clear()
        list.clear()
        mListTab.add("精选")
        // The first tab uses -1 and the others use 1 to 3; NineItemFragment keeps this as its type
        // and sends it with every page request.
        list.add(NineItemFragment.newInstance(-1))

        mListTab.add("1950积分")
        list.add(NineItemFragment.newInstance(1))

        mListTab.add("4950积分")
        list.add(NineItemFragment.newInstance(2))

        mListTab.add("9950积分")
        list.add(NineItemFragment.newInstance(3))

        TabLayoutHelper.addTabs(
            mBinding.tabLayout,
            mListTab,
            AppHelper.getColors(R.color.textColorDefault),
            16f
        )

        // A limit of 3 equals the number of other tabs, so from any position every other page
        // falls within the limit.
        mBinding.viewPager.init(
            ViewPagerFragmentAdapter(mActivity, list),
            offscreenPageLimit = 3,
            userInputEnabled = true
        )

        // 去除长按文字提示
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)

        // 关联ViewPager2
        TabLayoutHelper.setUpWithViewPager2(
            tab = mBinding.tabLayout,
            pager = mBinding.viewPager,
            font = true,
            paddingStart = 16f,
            paddingEnd = 16f,
            colorSelected = AppHelper.getColors(R.color.textColorRed),
            colorNormal = AppHelper.getColors(R.color.textColorDefault)
        )
    }

    override fun createObserver() {
    }
}
