/*
 * Shows the invite records as a paged list that grows at the bottom and starts over on
 * pull-to-refresh. The page counter is the only request state: the refresh and load-more listeners
 * set in initView change it and call loadDataOnce, which asks the view model for that page. The
 * single LiveData observer made in createObserver merges each answer into list, the same object
 * the adapter was built on. initView has to run before any result arrives, because the observer
 * uses mSmartBinding.
 */
package com.selsavel.ddsq.ui.view.mine.invite

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentInviteListBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.ui.adapter.mine.InviteUserAdapter
import com.selsavel.ddsq.ui.model.mine.invite.InviteViewModel

/**
 * 邀请记录: the users who entered the current user's invite code, paged by 20.
 */
class InviteListFragment : BaseMvvmFragment<FragmentInviteListBinding, InviteViewModel>(InviteViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * The adapter holds this same list, and being a val it is only cleared and refilled in place.
     */
    private val list = arrayListOf<ModelResponse.InviteInfo>()
    private val mAdapter: InviteUserAdapter by lazy { InviteUserAdapter(list) }
    /**
     * 1-based page to ask for next; refresh sets it to 1 and load-more adds one before the
     * request.
     */
    private var page = 1

    override fun loadDataOnce() {
        mViewModel.getInviteList(page)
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
        // Keeps a single observer even if createObserver runs again, so each result is merged
        // once.
        if (!mViewModel.getInviteListLiveData.hasObservers()) {
            mViewModel.getInviteListLiveData.observe(this) {
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (it.getOrNull()?.isSuccess() != true && page > 1) page--
                val response = it.getOrNull()
                // getOrNull gives null when the Result holds a failure, which is reported as a
                // network error.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // A success without data changes nothing, though both spinners are already
                // stopped.
                val data = response.data ?: return@observe
                // A page shorter than 20 is the last one; page 1 replaces the list.
                if (data.list.size < 20) mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                // Clearing follows the page the server reports, not the local counter: an answer
                // with page 1 clears before adding, while page 3 appends.
                if (data.page == 1) list.clear()
                list.addAll(data.list)
                mAdapter.notifyDataSetChanged()
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
    }
}
