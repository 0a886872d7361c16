/*
 * Builds the shop home screen as a tab strip over a pager. initView fills two parallel lists, tab
 * titles and page fragments, in the same order, so the title at index i names the page at index i.
 * The titles go to the tab strip, the fragments to a pager adapter, and a helper then links the
 * strip and the pager. The search bar opens the search screen in a container activity, and the
 * fragment registers no observers.
 */
package com.selsavel.ddsq.ui.view.shop

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentShopHomeBinding
import com.selsavel.ddsq.databinding.HomeTopSearchBinding
import com.selsavel.ddsq.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.ddsq.ui.model.shop.ShopHomeViewModel
import com.selsavel.ddsq.ui.view.shop.goods.GoodsItemFragment
import com.selsavel.ddsq.ui.view.shop.search.SearchHomeFragment
import com.selsavel.ddsq.ui.view.shop.tab.HomeItemFragment

/**
 * Shop home: the home page (HomeItemFragment), then one tab per goods category. Each category's
 * page is a GoodsItemFragment, created with the category id for that tab.
 */
class ShopHomeFragment : BaseMvvmFragment<FragmentShopHomeBinding, ShopHomeViewModel>(ShopHomeViewModel::class.java) {
    /**
     * Pages in pager order, handed to the adapter, so position n in the pager shows list[n].
     */
    private val list = ArrayList<Fragment>()
    /**
     * Tab titles, kept index for index with list, so a title and its page must be added or moved
     * together.
     */
    private val mListTab = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        // Both lists are fields, so a second initView call on the same instance would otherwise
        // append another 15 entries to each.
        mListTab.clear()
        list.clear()

        // Each title add is followed at once by its page add, which keeps the two lists paired;
        // this order is the tab order.
        mListTab.add("精选")
        list.add(HomeItemFragment())
        mListTab.add("美食")
        list.add(GoodsItemFragment.newInstance(6))
        mListTab.add("居家日用")
        list.add(GoodsItemFragment.newInstance(4))
        mListTab.add("女装")
        list.add(GoodsItemFragment.newInstance(1))
        mListTab.add("美妆")
        list.add(GoodsItemFragment.newInstance(3))
        mListTab.add("数码家电")
        list.add(GoodsItemFragment.newInstance(8))
        mListTab.add("鞋品")
        list.add(GoodsItemFragment.newInstance(5))
        mListTab.add("男装")
        list.add(GoodsItemFragment.newInstance(9))
        mListTab.add("内衣")
        list.add(GoodsItemFragment.newInstance(10))
        mListTab.add("母婴")
        list.add(GoodsItemFragment.newInstance(2))
        mListTab.add("家装家纺")
        list.add(GoodsItemFragment.newInstance(14))
        mListTab.add("文娱车品")
        list.add(GoodsItemFragment.newInstance(7))
        mListTab.add("配饰")
        list.add(GoodsItemFragment.newInstance(12))
        mListTab.add("箱包")
        list.add(GoodsItemFragment.newInstance(11))
        mListTab.add("户外运动")
        list.add(GoodsItemFragment.newInstance(13))

        val tabLayout = mBinding.tabLayout
        TabLayoutHelper.addTabs(tabLayout, mListTab, Color.BLACK, 16f)

        val pagerAdapter = ViewPagerFragmentAdapter(mActivity, list)
        val viewPager = mBinding.viewPager
        // The 15 passed here equals the number of pages added above (one home page plus 14
        // categories).
        viewPager.init(pagerAdapter, 15, true)

        // Binds the search bar from inside this fragment's own root view, and opens the search
        // screen by its canonical class name.
        HomeTopSearchBinding.bind(mBinding.root).searchGroup.setOnClickListener {
            startContainerActivity(SearchHomeFragment::class.java.canonicalName)
        }

        TabLayoutHelper.removeLongToast(tabLayout)
        // Runs last, after the tabs have been added and the pager has its adapter.
        TabLayoutHelper.setUpWithViewPager2(
            tabLayout,
            viewPager,
            true,
            18f,
            16f,
            Color.BLACK,
            Color.BLACK
        )
    }

    override fun createObserver() {}
}
