/*
 * Builds a tab strip and a ViewPager2 from the home info, with one page for each hot activity
 * whose type is 2, 3, 7 or 8. loadDataOnce shows the loading state and asks the view model for the
 * home info. setLoadSir wraps the pager so that its retry calls loadDataOnce again. The single
 * observer turns the answer into a load state and, the first time data comes, fills mListTab and
 * list in step, so tab i names page i.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selsavel.common.helper.TabLayoutHelper
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentHotRecommendBinding
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.ViewPagerFragmentAdapter
import com.selsavel.ddsq.ui.model.shop.HomeViewModel

/**
 * 热门推荐: a tab for each hot activity of the home page that lists goods (the types 2, 3, 7 and 8
 * that HomeItemFragment opens as activity goods), each page a HotRecommendItemFragment.
 */
class HotRecommendHomeFragment : BaseMvvmFragment<FragmentHotRecommendBinding, HomeViewModel>(
    HomeViewModel::class.java
) {

    /**
     * Pages in tab order. Nothing ever clears this list, which is what makes the tabs a one-time
     * build.
     */
    private val list = ArrayList<Fragment>()
    /**
     * Titles kept in step with list, one added for each page.
     */
    private val mListTab = ArrayList<String>()

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        mViewModel.getHomeInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLoadSir(mBinding.viewPager) {
            loadDataOnce()
        }
    }

    override fun createObserver() {
        if (mViewModel.getHomeInfoLiveData.hasObservers()) return
        mViewModel.getHomeInfoLiveData.observe(this) {
            // The success state is set first and is replaced below by the error or empty view when
            // needed.
            loadService.showSuccess()
            val result = it.getOrNull()
            if (result == null) {
                LoadServiceHelper.showNetError(loadService)
                return@observe
            }
            if (result.isFailure()) {
                LoadServiceHelper.showError(loadService, result.msg)
                return@observe
            }
            val data = result.data ?: return@observe
            // The tabs are made once; a retry after an error comes here with none made yet.
            if (list.isNotEmpty()) return@observe
            for (item in data.hotActivity) {
                when (item.type) {
                    // Other types get no tab; for example, types 1, 2, 5 and 8 make two tabs, for
                    // 2 and 8.
                    2, 3, 7, 8 -> {
                        mListTab.add(item.title)
                        list.add(HotRecommendItemFragment.newInstance(item.type))
                    }
                }
            }
            if (list.isEmpty()) {
                LoadServiceHelper.showEmpty(loadService)
                return@observe
            }
            TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab, AppHelper.getColors(R.color.textColorDefault), 16f)
            // offscreenPageLimit equal to the page count keeps every page alive off screen, so
            // switching tabs keeps each page's state.
            mBinding.viewPager.init(
                ViewPagerFragmentAdapter(mActivity, list),
                offscreenPageLimit = list.size,
                userInputEnabled = true
            )
            TabLayoutHelper.removeLongToast(mBinding.tabLayout)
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
    }
}
