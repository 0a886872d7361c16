/*
 * Shows one category's goods as a paged list with pull-to-refresh and load-more. newInstance
 * stores the category id in the arguments, and onCreate reads it into cid. Every load asks the
 * view model for cid and the current page. One LiveData observer merges each result into list,
 * which the adapter displays. Page 1 replaces the list and later pages append to it. A failure
 * shows a full-screen state while the list is empty, and a toast once items exist. Tapping an item
 * opens the detail screen with that item's id and goodsId.
 */
package com.selsavel.ddsq.ui.view.shop.goods

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentGoodsItemBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.shop.NineItemAdapter
import com.selsavel.ddsq.ui.model.shop.GoodsViewModel

class GoodsItemFragment :
    BaseMvvmFragment<FragmentGoodsItemBinding, GoodsViewModel>(GoodsViewModel::class.java) {

    /**
     * Bound in initView. The observer reads it, so it must be set before any result is delivered.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Stays 1 when there are no arguments or the key is missing.
     */
    private var cid = 1
    /**
     * Page numbers start at 1. Refresh resets to 1, load-more adds 1, and a failed load-more
     * subtracts it again.
     */
    private var page = 1

    private val list = ArrayList<ModelResponse.GoodsSimpleInfo>()
    /**
     * Wraps this same list instance, so the observer only changes list and then calls
     * notifyDataSetChanged.
     */
    private val mAdapter by lazy { NineItemAdapter(list) }


    companion object {
        @JvmStatic
        fun newInstance(cid: Int) = GoodsItemFragment().apply {
            val bundle = Bundle()
            // This key must match the one onCreate reads; otherwise cid falls back to 1.
            bundle.putInt("ARG_PARAM_TYPE", cid)
            arguments = bundle
        }
    }

    override fun loadDataOnce() {
        // The full-screen loading state is used only here; refresh and load-more rely on the
        // refresh layout's own indicators.
        LoadServiceHelper.showLoading(loadService)
        loadData()
    }

    private fun loadData() {
        // The first argument is always 0. Only cid and page vary between calls.
        mViewModel.getGoodsList(0, cid, page)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Read in onCreate, so cid is set before the view is built and before any load.
            cid = it.getInt("ARG_PARAM_TYPE", 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                page = 1
                // Clears the no-more flag that an empty page sets, so load-more works again after
                // a refresh.
                resetNoMoreData()
                loadData()
            }
            setOnLoadMoreListener {
                // For example, on page 2 this requests page 3. If that request fails, the observer
                // drops page back to 2.
                page += 1
                loadData()
            }
            // The callback reruns loadDataOnce, which shows loading and requests the current cid
            // and page; it does not reset page.
            setLoadSir(this) { loadDataOnce() }
        }


        mAdapter.setOnItemClickListener(object : NineItemAdapter.OnItemClickListener {
            override fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo) {
                val bundle = Bundle()
                bundle.putInt("ids", item.id)
                bundle.putString("goodsId", item.goodsId)
                startContainerActivity(GoodsDetailFragment::class.java.canonicalName, bundle)
            }
        })
    }

    override fun createObserver() {
        // Registers at most one observer, even if createObserver runs again, so each result is
        // handled once.
        if (mViewModel.getGoodsListLiveData.hasObservers()) return
        mViewModel.getGoodsListLiveData.observe(this) { result ->
            loadService.showSuccess()
            // Both indicators are finished on every result because the code does not track whether
            // a refresh or a load-more started it.
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (result.getOrNull()?.isSuccess() != true && page > 1) page -= 1

            val resp = result.getOrNull()
            // A null response means the request itself failed. The existing items stay, and only
            // an empty list gets the full-screen error.
            if (resp == null) {
                if (list.size == 0) {
                    LoadServiceHelper.showNetError(loadService)
                } else {
                    showWarnToast(R.string.net_error)
                }
                return@observe
            }

            // The server answered with a failure. Its msg is shown, either on the empty state or
            // in a toast.
            if (resp.isFailure) {
                if (list.size == 0) {
                    LoadServiceHelper.showEmpty(loadService, resp.msg)
                } else {
                    showWarnToast(resp.msg)
                }
                return@observe
            }

            // A response with null data leaves the list and the screen unchanged.
            val data = resp.data ?: return@observe
            if (page == 1) {
                list.clear()
            }
            list.addAll(data)
            // An empty page is past the last one.
            if (data.isEmpty()) mSmartBinding.smartRefreshLayout.setNoMoreData(true)

            // Only page 1 can leave the list empty here, because it cleared the list and then
            // brought no items.
            if (list.size == 0) {
                LoadServiceHelper.showEmpty(loadService)
            }

            mAdapter.notifyDataSetChanged()
        }
    }
}
