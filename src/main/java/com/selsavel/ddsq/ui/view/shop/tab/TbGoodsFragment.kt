/*
 * Shows a titled pager of goods categories for one source type read from the arguments. Types 1, 2
 * and 3 each set their own title, and type 3 leaves out 女装, 鞋品, 男装, 内衣 and 箱包, giving nine tabs
 * instead of fourteen. Each tab gets a TbGoodsItemFragment built from the type and a category
 * number, added in step with its label. The fragment loads and observes nothing itself.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentTbGoodsBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.ddsq.ui.model.shop.TbGoodsViewModel

class TbGoodsFragment : BaseMvvmFragment<FragmentTbGoodsBinding, TbGoodsViewModel>(TbGoodsViewModel::class.java) {

    /**
     * This stays 0 only when there is no arguments bundle at all; then no title branch matches and
     * all fourteen tabs are built.
     */
    private var type = 0

    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    override fun loadDataOnce() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any other type has no branch here, so the title view keeps whatever it showed before.
        when (type) {
            1 -> mBinding.titleView.setTitleContent("淘宝精选")
            2 -> mBinding.titleView.setTitleContent("天猫精选")
            3 -> mBinding.titleView.setTitleContent("天猫超市精选")
        }

        mListTab.clear()
        list.clear()

        // 第二个参数为分类编号
        mListTab.add("美食")
        list.add(TbGoodsItemFragment.newInstance(type, 6))

        mListTab.add("居家日用")
        list.add(TbGoodsItemFragment.newInstance(type, 4))

        // Each optional tab adds its label and its fragment together, so skipping one for type 3
        // keeps tab i matched to list[i].
        if (type != 3) {
            mListTab.add("女装")
            list.add(TbGoodsItemFragment.newInstance(type, 1))
        }

        mListTab.add("美妆")
        list.add(TbGoodsItemFragment.newInstance(type, 3))

        mListTab.add("数码家电")
        list.add(TbGoodsItemFragment.newInstance(type, 8))

        // Three more categories are skipped for type 3.
        if (type != 3) {
            mListTab.add("鞋品")
            list.add(TbGoodsItemFragment.newInstance(type, 5))

            mListTab.add("男装")
            list.add(TbGoodsItemFragment.newInstance(type, 9))

            mListTab.add("内衣")
            list.add(TbGoodsItemFragment.newInstance(type, 10))
        }

        mListTab.add("母婴")
        list.add(TbGoodsItemFragment.newInstance(type, 2))

        mListTab.add("家装家纺")
        list.add(TbGoodsItemFragment.newInstance(type, 14))

        mListTab.add("文娱车品")
        list.add(TbGoodsItemFragment.newInstance(type, 7))

        mListTab.add("配饰")
        list.add(TbGoodsItemFragment.newInstance(type, 12))

        if (type != 3) {
            mListTab.add("箱包")
            list.add(TbGoodsItemFragment.newInstance(type, 11))
        }

        mListTab.add("户外运动")
        list.add(TbGoodsItemFragment.newInstance(type, 13))

        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, AppHelper.getColors(R.color.textColorBlack), 16f)

        // The limit of 15 is above the 13 other pages of the largest, fourteen-tab layout, so
        // every page stays within range.
        mBinding.viewPager.init(
            ViewPagerFragmentAdapter(mActivity, list),
            offscreenPageLimit = 15,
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
            colorSelected = Color.BLACK,
            colorNormal = Color.BLACK
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A bundle without "type" gives 1, the 淘宝精选 title and all fourteen tabs.
            type = it.getInt("type", 1)
        }
    }

    override fun createObserver() {
    }
}
