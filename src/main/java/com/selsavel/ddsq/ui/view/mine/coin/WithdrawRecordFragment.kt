/*
 * Lists withdrawal records page by page, with pull-to-refresh and load-more. page is the only
 * request state: refresh sets it to 1 and reopens load-more, load-more advances it, and both call
 * getWithdrawOrder. One observer handles every response: it ends both spinners, appends rows,
 * clears them when page 1 comes back and closes load-more on a short page.
 */
package com.selsavel.ddsq.ui.view.mine.coin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentWithdrawRecordBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.ui.adapter.coin.WithdrawRecordAdapter
import com.selsavel.ddsq.ui.model.mine.coin.CoinViewModel

class WithdrawRecordFragment : BaseMvvmFragment<FragmentWithdrawRecordBinding, CoinViewModel>(CoinViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val list = arrayListOf<ModelResponse.WithdrawInfo>()
    private val mAdapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter(list) }
    /**
     * Number of the page last requested; starts at 1.
     */
    private var page = 1

    override fun loadDataOnce() {
        mViewModel.getWithdrawOrder(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                page = 1
                // Clears the no-more-data flag that a short page set, so load-more works again
                // after refreshing.
                resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                page ++
                loadDataOnce()
            }
        }
    }

    override fun createObserver() {
        if (!mViewModel.getWithdrawOrderLiveData.hasObservers()) {
            mViewModel.getWithdrawOrderLiveData.observe(this) {
                // Both spinners are ended whichever gesture made the request, since the response
                // does not say which one it was.
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (it.getOrNull()?.isSuccess() != true && page > 1) page--
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data
                if (data == null) {
                    return@observe
                }
                // Twenty rows counts as a full page: 13 rows closes load-more, while exactly 20
                // leaves it open and the next, possibly empty, page closes it.
                if (data.list.size < 20){
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                // The page number comes from the response, not the local counter, when deciding
                // whether to replace the list.
                if (data.page == 1){
                    list.clear()
                }
                list.addAll(data.list)
                mAdapter.notifyDataSetChanged()
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
    }
}
