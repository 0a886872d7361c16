/*
 * Lists every withdrawal order one page at a time, with pull-to-refresh and load-more, and lets a
 * manager audit an order. Refresh and load-more change the shared page counter and then call
 * loadDataOnce, which requests getAllWithdrawOrder(type, page). The list observer merges each
 * result into the list that the adapter shows. Tapping an order opens WithdrawAuditDialogFragment,
 * and the chosen status goes to auditWithdraw along with that order's number and uid. A successful
 * audit reloads from page 1.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentWithdrawBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.ui.adapter.coin.WithdrawRecordAdapter
import com.selsavel.ddsq.ui.model.mine.manager.ManagerViewModel

class WithdrawFragment : BaseMvvmFragment<FragmentWithdrawBinding, ManagerViewModel>(
    ManagerViewModel::class.java
) {

    /**
     * This is a 1-based page number. Load-more raises it before it requests, refresh and a
     * successful audit set it back to 1, and a failed load-more lowers it again.
     */
    var page = 1
    var type = -1

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * The adapter wraps this same list instance, so changing the list and then calling
     * notifyDataSetChanged updates what is shown.
     */
    private val list: ArrayList<ModelResponse.WithdrawInfo> = ArrayList()

    private val mAdapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter(list) }

    override fun loadDataOnce() {
        mViewModel.getAllWithdrawOrder(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                page = 1
                // Turns load-more back on after an earlier short page switched it off.
                resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                page++
                loadDataOnce()
            }
        }

        mAdapter.setOnItemClickListener(
            object :WithdrawRecordAdapter.OnItemClickListener{
                override fun setOnItemClick(item: ModelResponse.WithdrawInfo) {
                    val dialogFragment: WithdrawAuditDialogFragment =
                        WithdrawAuditDialogFragment.newInstance("0")
                    dialogFragment.showNow(mActivity.supportFragmentManager, "WithdrawAuditDialogFragment")
                    // The listener is attached after showNow. This still comes before any tap,
                    // because showNow commits the dialog synchronously and user input arrives
                    // later.
                    dialogFragment.setOnItemClickListener(object : WithdrawAuditDialogFragment.OnItemClickListener {
                        override fun setOnItemClick(status: Int) {
                            // Uses the order captured from the tapped row, together with the
                            // status chosen in the dialog.
                            mViewModel.auditWithdraw(item.orderNum,item.uid,status)
                        }
                    })
                }
            }
        )
    }

    override fun createObserver() {
        // Stops a second observer from being registered if createObserver runs again, which would
        // otherwise handle each result twice.
        if (!mViewModel.getAllWithdrawOrderLiveData.hasObservers()) {
            mViewModel.getAllWithdrawOrderLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // Both indicators are closed whichever action caused the load, so the one that is
                // spinning stops.
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (result.getOrNull()?.isSuccess() != true && page > 1) page--

                val response = result.getOrNull()
                // A null response means the call failed or returned nothing, so a generic network
                // error is shown.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data ?: return@observe

                // fewer than a full page means nothing more to load
                if (data.list.size < 20) {
                    // For example, if page 3 returns 12 items, those items are appended and
                    // load-more is then switched off.
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                // A first-page result replaces the list, while any later page appends to it.
                if (data.page == 1) {
                    list.clear()
                }
                list.addAll(data.list)
                mAdapter.notifyDataSetChanged()
                // This is set after each successful load, so an empty first page shows the empty
                // layout.
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        if (!mViewModel.auditWithdrawLiveData.hasObservers()) {
            mViewModel.auditWithdrawLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast("审核完成")
                // Restart from the first page, as the pull-to-refresh does, to show the audited order's new state.
                page = 1
                // Without this reset, a list that had reached its end would keep load-more
                // switched off after the reload.
                mSmartBinding.smartRefreshLayout.resetNoMoreData()
                loadDataOnce()
            }
        }
    }
}
