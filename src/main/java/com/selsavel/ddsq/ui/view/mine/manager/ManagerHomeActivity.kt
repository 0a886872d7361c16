/*
 * Hosts four management pages in a swipeable ViewPager2 with a matching row of tabs. onCreate
 * inflates the view binding, and setupViews fills the title and fragment lists and wires them
 * together through TabLayoutHelper and ViewPagerFragmentAdapter. onDestroy then drops the binding.
 * Titles and fragments are paired by index, so both lists must be filled in the same order and
 * stay the same length.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseActivity
import com.selsavel.ddsq.databinding.ActivityManagerHomeBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.ui.adapter.ViewPagerFragmentAdapter

class ManagerHomeActivity : BaseActivity() {

    private var _binding: ActivityManagerHomeBinding? = null
    /**
     * Throws if it is read before onCreate sets _binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    private val list = arrayListOf<Fragment>()
    private val mListTab = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityManagerHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun setupViews() {

        // Clearing first keeps a repeated call to setupViews from adding duplicate tabs and pages.
        mListTab.clear()
        list.clear()

        mListTab.add("平台")
        mListTab.add("用户")
        mListTab.add("任务")
        mListTab.add("审核")

        // Added in the same order as the titles above, so the first title goes with
        // AppInfoFragment and the last with WithdrawFragment.
        list.add(AppInfoFragment())
        list.add(TaskUserFragment())
        list.add(TaskFragment())
        list.add(WithdrawFragment())

        TabLayoutHelper.addTabs(
            tabLayout = mBinding.tabLayout,
            listTabs = mListTab,
            textColor = Color.BLACK,
            textSize = 16f
        )

        val mAdapter = ViewPagerFragmentAdapter(
            fragmentActivity = this,
            list = list
        )
        mBinding.viewPager.init(
            adapter = mAdapter,
            pageLimit = 8,
            isUserInputEnabled = true
        )

        TabLayoutHelper.removeLongToast(mBinding.tabLayout)

        TabLayoutHelper.setUpWithViewPager2(
            tabLayout = mBinding.tabLayout,
            viewPager2 = mBinding.viewPager,
            isSmoothScroll = true,
            normalTextSize = 18f,
            selectTextSize = 16f,
            normalTextColor = AppHelper.getColors(R.color.textColorRed),
            selectTextColor = Color.BLACK
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Released so the binding no longer holds the destroyed activity's views.
        _binding = null
    }

}
