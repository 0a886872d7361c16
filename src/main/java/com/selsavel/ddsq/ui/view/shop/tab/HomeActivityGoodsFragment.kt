/*
 * Shows a titled, pageable list of activity goods whose type and title come from the fragment
 * arguments. Refresh, load-more and retry set the page and call HomeViewModel.getHotRecommend with
 * that type. One observer of getHotRecommendLiveData applies each result: page 1 replaces the list
 * and later pages append. Failures show a full-screen state or a toast, depending on whether items
 * are already listed. Tapping an item opens the goods detail screen with its ids.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse.GoodsSimpleInfo
import com.selsavel.ddsq.databinding.FragmentHomeActivityGoodsBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.shop.NineItemAdapter
import com.selsavel.ddsq.ui.model.shop.HomeViewModel
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment

/**
 *
 * <pre>
 *     desc : 主页 活动商品区
 * </pre>
 */
class HomeActivityGoodsFragment : BaseMvvmFragment<FragmentHomeActivityGoodsBinding, HomeViewModel>(
    HomeViewModel::class.java
) {
    /**
     * Type passed to every getHotRecommend call. It stays 8 when there are no arguments or no
     * "type" key.
     */
    private var type = 8
    /**
     * Text for the title view. It stays empty when not supplied.
     */
    private var title = ""

    private var page = 1
    private val list: ArrayList<GoodsSimpleInfo> = arrayListOf()
    /**
     * Wraps the same list the observer fills, so changes to list show up after
     * notifyDataSetChanged.
     */
    private val mAdapter by lazy { NineItemAdapter(list) }

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type", 8)
            title = it.getString("title", "")
        }
    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    private fun initLoadData() {
        // Every request carries the same type, so only the page differs between refresh and
        // load-more.
        mViewModel.getHotRecommend(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mBinding.titleView.setTitleContent(title)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            // Page 1 makes the observer clear the list, so refreshed results replace the old ones
            // instead of being appended.
            page = 1

            // 重置 没有更多数据状态
            mSmartBinding.smartRefreshLayout.resetNoMoreData()

            initLoadData()
        }

        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // If this page fails, the observer lowers page again; for example, a failing page 3
            // leaves page at 2 for the next load-more.
            page++
            initLoadData()
        }

        // Retry from the error or empty state restarts at page 1 through loadDataOnce, showing the
        // loading state first.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : NineItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: GoodsSimpleInfo) {
                val args = Bundle()
                args.putInt("ids", item.id)
                args.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, args)
            }
        })
    }

    override fun createObserver() {
        // The guard keeps one observer on the LiveData, so a repeated createObserver does not
        // process each result twice.
        if (!mViewModel.getHotRecommendLiveData.hasObservers()) {
            mViewModel.getHotRecommendLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (it.getOrNull()?.isSuccess() != true && page > 1) page--
                val response = it.getOrNull()
                // A null result means a network failure. It is full-screen when nothing is listed
                // yet, and otherwise a toast that keeps the items visible.
                if (response == null) {
                    // 空 网络错误了
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                    return@observe
                }
                // A failed response shows its msg, full-screen on an empty list and otherwise as a
                // toast.
                if (response.isFailure()) {
                    if (list.size == 0) {
                        LoadServiceHelper.showEmpty(loadService, response.msg)
                    } else {
                        showWarnToast(response.msg)
                    }
                    return@observe
                }
                // A successful response with null data changes nothing.
                val data = response.data ?: return@observe

                // For example, after two pages of 10 items a refresh sets page to 1, so the 20 old
                // items are cleared and only the new page remains.
                if (page == 1) {
                    // 清空数据
                    list.clear()

                }
                list.addAll(data)
                // Reached only when no items have arrived at all, so the empty state replaces the
                // list.
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService)
                }
                // Redraws the whole list, since it may have been both cleared and refilled.
                mAdapter.notifyDataSetChanged()
            }
        }
    }
}
