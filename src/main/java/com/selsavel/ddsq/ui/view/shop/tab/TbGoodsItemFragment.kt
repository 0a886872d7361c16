/*
 * Shows a paged, pull-to-refresh list of goods for one type and cid, and opens a goods detail
 * screen when an item is tapped. onCreate reads type and cid from the arguments. initView sets up
 * the refresh layout so that refresh resets page to 1 and load-more increments it, and both then
 * call the view model's getGoodsList. One observer handles every result: it finishes both refresh
 * and load-more, then replaces or extends the shared list, and shows an error, empty state or
 * toast depending on whether items are already on screen.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentTbGoodsItemBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.shop.NineItemAdapter
import com.selsavel.ddsq.ui.model.shop.TbGoodsViewModel
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment

/**
 *  顶券商品页面
 */
class TbGoodsItemFragment : BaseMvvmFragment<FragmentTbGoodsItemBinding, TbGoodsViewModel>(
    TbGoodsViewModel::class.java
) {

    /**
     * Collects goods across pages and is passed to the adapter; the observer clears or appends to
     * it before calling notifyDataSetChanged.
     */
    private val list = arrayListOf<ModelResponse.GoodsSimpleInfo>()
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val mAdapter: NineItemAdapter by lazy { NineItemAdapter(list) }

    private var type: Int = 1
    private var cid: Int = 1

    /**
     * One-based page number sent with each request; page 1 tells the observer to replace the list
     * rather than append.
     */
    private var page = 1

    /**
     * 请求数据第一步
     */
    override fun loadDataOnce() {
        // Also used as the LoadSir retry callback, so a retry shows loading and requests whatever
        // page is current.
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        mViewModel.getGoodsList(type, cid, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            it.resetNoMoreData()
            loadData()
        }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Bumped before the request, e.g. from 2 to 3, so the observer treats the reply as an
            // append.
            page++
            loadData()
        }
        setLoadSir(mSmartBinding.smartRefreshLayout) { loadDataOnce() }
        mAdapter.setOnItemClickListener(object : NineItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(
                    GoodsDetailFragment::class.java.canonicalName, bundle
                )
            }

        })
    }

    override fun createObserver() {
        // Prevents a second registration that would process every result twice.
        if (!mViewModel.getGoodsListLiveData.hasObservers()) {
            mViewModel.getGoodsListLiveData.observe(this) { result ->
                loadService.showSuccess()
                // Both are finished because the same observer serves refresh and load-more.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (result.getOrNull()?.isSuccess() != true && page > 1) page--
                result.getOrNull().run {
                    if (this == null) {
                        // A full-page error appears only when nothing is shown; otherwise a toast
                        // keeps the existing items visible.
                        if (list.size == 0) LoadServiceHelper.showNetError(loadService)
                        else showWarnToast(R.string.net_error)
                        return@run
                    }

                    if (isFailure()) {
                        if (list.size == 0) LoadServiceHelper.showEmpty(
                            loadService, msg
                        )
                        else showWarnToast(msg)
                        return@run
                    }

                    data?.run {

                        // Page 1 replaces earlier items, and later pages append.
                        if (page == 1) list.clear()
                        list.addAll(this)

                        // The empty state is checked after merging, so an empty later page keeps
                        // the earlier items.
                        if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
                        mAdapter.notifyDataSetChanged()
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing, type and cid keep their default of 1.
        arguments?.let {
            type = it.getInt(ARG_PARAM_TYPE, 1)
            cid = it.getInt(ARG_PARAM_TYPE_CID, 1)
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int, cid: Int) =
            TbGoodsItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM_TYPE, type)
                    putInt(ARG_PARAM_TYPE_CID, cid)
                }
            }

        private const val ARG_PARAM_TYPE= "ARG_PARAM_TYPE"
        private const val ARG_PARAM_TYPE_CID = "ARG_PARAM_TYPE_CID"
    }
}
