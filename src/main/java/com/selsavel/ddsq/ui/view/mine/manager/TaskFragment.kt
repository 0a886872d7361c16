/*
 * Lists task records in pages that are appended on load-more and replaced on pull-to-refresh. The
 * page field drives every request: the refresh listener resets it to 1 and clears the no-more-data
 * flag, load-more increments it, and loadDataOnce sends it to getTaskList. The one observer
 * registered in createObserver stops both spinners, rolls the counter back on failure and merges
 * the answer into list, which the adapter shares. initView has to bind mSmartBinding before any
 * result is observed.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentTaskBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.ui.adapter.mine.ManagerTaskAdapter
import com.selsavel.ddsq.ui.model.mine.manager.ManagerViewModel

/**
 * The ads users have watched for tasks, newest first, 20 a page.
 */
class TaskFragment : BaseMvvmFragment<FragmentTaskBinding, ManagerViewModel>(
    ManagerViewModel::class.java
) {

    /**
     * Public and mutable; the 1-based number of the next page to request.
     */
    var page = 1

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Shared with the adapter by reference, so it is changed in place and announced with
     * notifyDataSetChanged.
     */
    private val list: ArrayList<ModelResponse.ManagerTaskInfo> = ArrayList()
    private val mAdapter: ManagerTaskAdapter by lazy { ManagerTaskAdapter(list) }

    override fun loadDataOnce() {
        mViewModel.getTaskList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                page = 1
                resetNoMoreData()
                loadDataOnce()
            }
            setOnLoadMoreListener {
                page++
                loadDataOnce()
            }
        }
    }

    override fun createObserver() {
        // The guard leaves at most one observer on the LiveData however often createObserver runs.
        if (!mViewModel.getTaskListLiveData.hasObservers()) {
            mViewModel.getTaskListLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (result.getOrNull()?.isSuccess() != true && page > 1) page--

                val response = result.getOrNull()
                // A failed Result gives null here and is shown as a network error.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // A success that carries no data stops here, after the spinners have already been
                // finished.
                val data = response.data ?: return@observe

                // fewer than a full page means nothing more to load
                if (data.list.size < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }
                // The server's page number decides this: an answer to a refresh reports page 1 and
                // replaces the old rows, while page 2 is appended after them.
                if (data.page == 1) {
                    list.clear()
                }
                list.addAll(data.list)
                mAdapter.notifyDataSetChanged()
                // Set after each load, so a list that is still empty shows the layout_empty view.
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
    }
}
