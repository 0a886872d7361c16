/*
 * Shows a paged list of points records, either the full history or today's, chosen by the "type"
 * argument. onCreate reads that type, and initView sets the title and wires refresh and load-more
 * so they move the view model's pagePointHistory before each request. Every response lands in one
 * observer. That observer stops the refresh indicators, reports errors, replaces the list on page
 * 1 or appends otherwise, and marks the end of the data or an empty state. The adapter wraps the
 * same list instance, so it is changed in place and never reassigned.
 */
package com.selsavel.ddsq.ui.view.mine.coin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentCoinHistoryBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.model.mine.coin.CoinViewModel
import com.selsavel.tools.event.EventMessage
import com.douzhe.earn.ui.adapter.coin.CoinHistoryAdapter

class CoinHistoryFragment :
    BaseMvvmFragment<FragmentCoinHistoryBinding, CoinViewModel>(CoinViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Defaults to "all" and is overwritten from the arguments in onCreate. It has to be set before
     * initView picks the title and before any request is sent.
     */
    private var type = "all"
    private val list = arrayListOf<ModelResponse.PointInfo>()
    /**
     * Lazy, so the adapter is first built when initView attaches it to the RecyclerView, over the
     * list the observer fills.
     */
    private val mAdapter by lazy { CoinHistoryAdapter(list) }

    override fun loadDataOnce() {
        // Shows the loading state before the first request, and the observer replaces it with
        // showSuccess or showEmpty.
        LoadServiceHelper.showLoading(loadService)
        initData()
    }


    private fun initData() {
        mViewModel.apply {
            getPointHistory(type)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)

        if (type == "all") {
            mBinding.titleView.setTitleContent("积分记录")
        } else {
            mBinding.titleView.setTitleContent("今日收益")
        }

        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Refresh goes back to page 1 and clears the no-more-data flag that an earlier
                // short page may have set.
                mViewModel.pagePointHistory = 1
                resetNoMoreData()
                initData()
            }
            setOnLoadMoreListener {
                // The page is raised before the request, and the observer lowers it again if the
                // load fails.
                mViewModel.pagePointHistory += 1
                initData()
            }
        }

        // The retry action from the load layer restarts at page 1 and shows the loading state
        // again.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
                mViewModel.pagePointHistory = 1
                loadDataOnce()
            }
    }

    override fun createObserver() {
        if (!mViewModel.getPointHistoryLiveData.hasObservers()) {
            mViewModel.getPointHistoryLiveData.observe(this) {
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (it.getOrNull()?.isSuccess() != true && mViewModel.pagePointHistory > 1) mViewModel.pagePointHistory -= 1
                loadService.showSuccess()
                val data = it.getOrNull()
                // A null result counts as a network error, while a failure response shows the
                // message from the server.
                if (data == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure()) {
                    showWarnToast(data.msg)
                    return@observe
                }
                val entity = data.data ?: return@observe
                val newList = entity.list
                // The page number in the response decides replace versus append, so a first page
                // always clears what was there before.
                if (entity.page == 1) {
                    list.clear()
                }
                list.addAll(newList)

                // A page shorter than pageSize ends paging: with a pageSize of 20, a page of 7
                // records stops further load-more.
                if (newList.size < entity.pageSize) mSmartBinding.smartRefreshLayout.setNoMoreData(
                    true
                )
                // Runs after showSuccess, so an empty first page ends up on the empty state
                // instead of an empty list.
                if (list.size == 0) LoadServiceHelper.showEmpty(loadService)

                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // If arguments exist but hold no "type", the default here is the empty string, which
            // is not "all", so the title takes the second branch.
            type = getString("type", "")
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }


}
