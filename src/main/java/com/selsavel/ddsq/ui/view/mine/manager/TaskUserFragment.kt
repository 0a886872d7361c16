/*
 * Shows one of two paged lists in the same RecyclerView, chosen by what is typed in the UID field.
 * targetUid follows the field. loadDataOnce asks for one user's task list when the text is a
 * 6-digit number and for the newest users otherwise, and search restarts paging for an empty field
 * or a valid UID. observeUsers watches both LiveData sources the same way, differing only in the
 * page size that marks the last page. Both write into one list, so the rows shown come from
 * whichever answer arrived last.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ApiResponse
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentTaskUserBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.ui.adapter.mine.TaskUserAdapter
import com.selsavel.ddsq.ui.model.mine.manager.ManagerViewModel
import com.selsavel.tools.helper.StringHelper

/**
 * With the UID field empty, the newest users (20 a page); with a 6-digit UID, that user's task
 * figures (the task user list, 5 a page).
 */
class TaskUserFragment : BaseMvvmFragment<FragmentTaskUserBinding, ManagerViewModel>(
    ManagerViewModel::class.java
) {

    /**
     * The 1-based number of the page to request next, shared by both queries.
     */
    var page = 1

    /**
     * Holds the latest field text, partial input included; loadDataOnce treats partial text as no
     * UID and asks for new users.
     */
    private var targetUid: String = ""

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    private val list: ArrayList<ModelResponse.TaskUserInfo> = ArrayList()
    private val mAdapter: TaskUserAdapter by lazy { TaskUserAdapter(list) }

    /**
     * A UID must be exactly 6 characters that StringHelper accepts as an integer; "12345" fails on
     * length alone.
     */
    private fun isUid(text: String) = StringHelper.isIntNumber(text) && text.length == 6

    override fun loadDataOnce() {
        if (isUid(targetUid)) {
            // toInt is reached only after isUid accepted the text.
            mViewModel.getTaskUserList(targetUid.toInt(), page)
        } else {
            mViewModel.getNewUserList(page)
        }
    }

    /**
     * Starts again from page 1 for an empty or valid UID; any other text only shows a toast.
     */
    private fun search() {
        if (StringHelper.isEmpty(targetUid) || isUid(targetUid)) {
            page = 1
            mSmartBinding.smartRefreshLayout.resetNoMoreData()
            loadDataOnce()
        } else {
            // The refresh spinner may be running when search came from a pull, and no request will
            // finish it, so it is stopped here.
            mSmartBinding.smartRefreshLayout.finishRefresh()
            showWarnToast("用户UID不正确")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                search()
            }
            setOnLoadMoreListener {
                page++
                loadDataOnce()
            }
        }

        // Partial input loads nothing; clearing the field or reaching 6 digits reloads.
        mBinding.editText.afterTextChanged {
            // Stored on every change, so the search button and load-more always use the current
            // text.
            targetUid = it
            if (StringHelper.isEmpty(targetUid) || isUid(targetUid)) {
                search()
            }
        }
        mBinding.searchBtn.setOnClickListener {
            search()
        }
    }

    override fun createObserver() {
        // The page sizes, 20 for new users and 5 for one user's tasks, decide when setNoMoreData
        // is set.
        observeUsers(mViewModel.getNewUserListLiveData, 20)
        observeUsers(mViewModel.getTaskUserListLiveData, 5)
    }

    private fun observeUsers(liveData: LiveData<Result<ApiResponse<ModelResponse.TaskUser>>>, pageSize: Int) {
        // Returning early keeps one observer per LiveData if createObserver runs again.
        if (liveData.hasObservers()) {
            return
        }
        liveData.observe(this) { result ->
            mSmartBinding.smartRefreshLayout.finishRefresh()
            mSmartBinding.smartRefreshLayout.finishLoadMore()
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (result.getOrNull()?.isSuccess() != true && page > 1) page--

            val response = result.getOrNull()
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
            if (data.list.size < pageSize) {
                mSmartBinding.smartRefreshLayout.setNoMoreData(true)
            }
            // Clearing follows the server's page number, so a page-1 answer from either query
            // replaces rows left by the other.
            if (data.page == 1) {
                list.clear()
            }
            list.addAll(data.list)
            mAdapter.notifyDataSetChanged()
            mAdapter.setEmptyView(R.layout.layout_empty)
        }
    }
}
