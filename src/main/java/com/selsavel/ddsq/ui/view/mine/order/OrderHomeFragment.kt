/*
 * Builds an order screen where a tab strip and a ViewPager2 show one list page per order type.
 * initView fills two parallel lists: the tab titles and the OrderItemFragment pages. It then adds
 * the tabs, gives the pages to the pager through a fragment adapter, and finally links the tab
 * strip to the pager.
 */
package com.selsavel.ddsq.ui.view.mine.order

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentOrderHomeBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.ddsq.ui.model.mine.order.OrderViewModel
import com.selsavel.tools.event.EventMessage

class OrderHomeFragment : BaseMvvmFragment<FragmentOrderHomeBinding, OrderViewModel>(OrderViewModel::class.java) {

    private val list = ArrayList<Fragment>()
    private val mListTab = ArrayList<String>()

    /**
     * Nothing is observed here, because each OrderItemFragment page registers its own observers.
     */
    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both lists are cleared first so that a repeated initView on the same instance does not
        // add a second set of titles and pages.
        mListTab.clear()
        list.clear()
        mListTab.apply {
            add("全部")
            add("待支付")
            add("待审核")
            add("待发货")
            add("已发货")
            add("已完成")
            add("已取消")
            add("申诉订单")
        }
        // Order type passed to each tab's list, in the same order as the tab titles
        list.apply {
            add(OrderItemFragment.newInstance(10))
            add(OrderItemFragment.newInstance(0))
            add(OrderItemFragment.newInstance(1))
            add(OrderItemFragment.newInstance(2))
            add(OrderItemFragment.newInstance(4))
            add(OrderItemFragment.newInstance(5))
            add(OrderItemFragment.newInstance(7))
            add(OrderItemFragment.newInstance(6))
        }
        TabLayoutHelper.addTabs(
            mBinding.tabLayout,
            mListTab,
            Color.BLACK,
            16f
        )

        // The pager receives this same list instance, so its page order is exactly the order built
        // above, matching the tab titles.
        mBinding.viewPager.init(
            ViewPagerFragmentAdapter(mActivity, list), 8, true
        )

        TabLayoutHelper.removeLongToast(mBinding.tabLayout)

        TabLayoutHelper.setUpWithViewPager2(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            18f,
            16f,
            AppHelper.getColors(R.color.textColorRed),
            Color.BLACK
        )
    }

    override fun eventMessageOk(message: EventMessage) {

    }

}
