/*
 * Shows one type's goods as a paged list, with pull-to-refresh and load-more. onCreate reads the
 * type from the arguments. loadDataOnce shows the loading state and requests the current page
 * through NineViewModel, and the result comes back on getNineGoodsLiveData. The observer ends both
 * refresh states, gives back a failed load-more page and picks a full-page error or empty view
 * when nothing is loaded yet, or a toast when items are already on screen. Page 1 replaces the
 * list and later pages append to it. Tapping an item opens GoodsDetailFragment in a container
 * activity.
 */
package com.selsavel.ddsq.ui.view.shop.tab

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentNineItemBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.shop.NineItemAdapter
import com.selsavel.ddsq.ui.model.shop.NineViewModel
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.tools.event.EventMessage

class NineItemFragment : BaseMvvmFragment<FragmentNineItemBinding, NineViewModel>(NineViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private var type = -1
    /**
     * One-based page number: refresh and retry set it to 1, load-more raises it before requesting.
     */
    private var page = 1

    private val list = ArrayList<ModelResponse.GoodsSimpleInfo>()
    /**
     * The adapter holds this same list instance, so the observer's clear and addAll only show up
     * after notifyDataSetChanged.
     */
    private val mAdapter by lazy { NineItemAdapter(list) }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            NineItemFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate, or the page falls back to type
                    // -1.
                    putInt("ARG_PARAM", type)
                }
            }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)

        loadData()
    }

    private fun loadData() {
        // Fire-and-forget: the response is handled by the observer in createObserver, not returned
        // here.
        mViewModel.getNineGoods(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mAdapter.setOnItemClickListener(object : NineItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)

                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })

        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1

            // Clears any no-more-data state on the layout, so load-more works again after a
            // refresh.
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadData()
        }
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            // For example, with page 2 loaded, load-more asks for page 3; if that fails, the
            // observer sets page back to 2.
            page++
            loadData()
        }

        // The retry action from the error or empty view starts over at page 1 and shows the
        // loading state again.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
    }

    override fun createObserver() {
        // The guard stops a second observer from being added if createObserver runs again, which
        // would handle each result twice.
        if (!mViewModel.getNineGoodsLiveData.hasObservers()) {
            mViewModel.getNineGoodsLiveData.observe(this) { result ->
                loadService.showSuccess()
                // Both are finished on every result, because the observer cannot tell whether a
                // refresh or a load-more made the request.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (result.getOrNull()?.isSuccess() != true && page > 1) page--

                val response = result.getOrNull()
                if (null == response) {
                    // With nothing on screen, the whole page turns into the network error view;
                    // otherwise the loaded items stay and only a toast shows.
                    if (list.size == 0) LoadServiceHelper.showNetError(loadService)
                    else showWarnToast(R.string.net_error)
                    return@observe
                }

                // 加载失败
                if (response.isFailure()) {
                    // A failed response follows the same rule, using the server message for the
                    // empty view or the toast.
                    if (list.size == 0) LoadServiceHelper.showEmpty(loadService, response.msg)
                    else showWarnToast(response.msg)
                    return@observe
                }

                // A success with null data stops here and leaves the list and adapter as they
                // were.
                val data = response.data ?: return@observe
                // Page 1 comes from a refresh or retry, so old items are dropped; pages above 1
                // are appended.
                if (page == 1) {
                    list.clear()
                }
                list.addAll(data)

                // The empty view shows only when the merged list is still empty, that is when page
                // 1 returned no items.
                if (list.size == 0) LoadServiceHelper.showEmpty(loadService)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            type = it.getInt("ARG_PARAM", -1)
        }
    }
}
