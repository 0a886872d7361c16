/*
 * Runs the search entry screen: history tags come from CacheHelper and hot tags from
 * SearchViewModel, and both show in Flexbox-laid-out lists backed by local string lists. Typing
 * stores the text in searchContent and toggles the clear button. The search button, or tapping any
 * tag, saves the term to history, opens SearchInfoFragment with the term under "word", and
 * finishes the host activity. Long-pressing a history tag deletes it from the cache and rebuilds
 * the list. Pull-to-refresh only asks again for hot searches, and the result comes back through
 * createObserver.
 */
package com.selsavel.ddsq.ui.view.shop.search

import android.os.Bundle
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentSearchHomeBinding
import com.selsavel.ddsq.helper.CacheHelper
import com.selsavel.ddsq.ui.adapter.home.SearchHistoryAdapter
import com.selsavel.ddsq.ui.model.shop.SearchViewModel
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper
import com.google.android.flexbox.FlexboxLayoutManager

class SearchHomeFragment : BaseMvvmFragment<FragmentSearchHomeBinding, SearchViewModel>(SearchViewModel::class.java) {

    /**
     * Backing list for the history adapter. initShowSearch refills it in place and then notifies
     * the adapter built on it.
     */
    private val listSearch = ArrayList<String>()

    private val mSearchHistoryAdapter by lazy { SearchHistoryAdapter(listSearch) }
    private val listHot = ArrayList<String>()

    private val mSearchHotAdapter by lazy { SearchHistoryAdapter(listHot) }

    /**
     * Latest text reported by the edit box. The search button reads this value instead of the
     * view.
     */
    private var searchContent = ""

    override fun loadDataOnce() {
        mViewModel.getHotSearch()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs first and creates mSearchHistoryAdapter through its lazy initialiser; the same
        // instance is then attached to historyRecyclerView below.
        initShowSearch()
        mBinding.historyRecyclerView.init(
            FlexboxLayoutManager(mActivity),
            mSearchHistoryAdapter
        )
        mBinding.hotRecyclerView.init(
            FlexboxLayoutManager(mActivity),
            mSearchHotAdapter
        )

        mBinding.editText.afterTextChanged {
            searchContent = it
            if (StringHelper.isEmpty(it)) {
                mBinding.inputClear.setGone()
            } else {
                mBinding.inputClear.setVisible()
            }
        }

        mBinding.inputClear.setOnClickListener {
            mBinding.editText.setText("")
        }

        mBinding.btnSearch.setOnClickListener {
            // Empty input only shows a warning: nothing is saved and no screen is opened.
            if (StringHelper.isEmpty(searchContent)) {
                showWarnToast("请输入要搜索的内容")
            } else {
                // The term is saved to the cache before navigating, so it is in the history the
                // next time this screen builds its list.
                addHistory(searchContent)
                //参数用bundle传递
                val bundle = Bundle()
                bundle.putString("word", searchContent)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                // The host activity is finished right after the results screen is launched.
                mActivity.finish()
            }
        }


        // Refresh reloads only the hot list; history is read from the cache, not the network.
        mBinding.smartRefreshLayout.setOnRefreshListener {
            loadDataOnce()
        }

        mSearchHistoryAdapter.setOnItemClickListener(object :
            SearchHistoryAdapter.OnItemClickListener {
            override fun setOnItemClick(item: String) {
                addHistory(item)
                //参数用bundle传递
                val bundle = Bundle()
                bundle.putString("word", item)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }

            // Removes the tag from the cache and re-reads the whole list; if it was the last
            // entry, searchGroup is hidden.
            override fun setOnItemLongClick(item: String) {
                CacheHelper.removeHistorySearch(item)
                initShowSearch()
            }
        })

        mSearchHotAdapter.setOnItemClickListener(object :
            SearchHistoryAdapter.OnItemClickListener {
            override fun setOnItemClick(item: String) {
                addHistory(item)
                //参数用bundle传递
                val bundle = Bundle()
                bundle.putString("word", item)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }

            // A long press on a hot tag does the same as a tap: it saves the term and opens the
            // results.
            override fun setOnItemLongClick(item: String) {
                addHistory(item)
                //参数用bundle传递
                val bundle = Bundle()
                bundle.putString("word", item)
                startContainerActivity(SearchInfoFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }
        })

    }


    /**
     * 添加搜索记录
     */
    private fun addHistory(content: String) {
        CacheHelper.addHistorySearch(content)
    }

    private fun initShowSearch() {
        listSearch.clear()
        listSearch.addAll(CacheHelper.historySearch)
        mSearchHistoryAdapter.notifyDataSetChanged()
        // For example, an empty cache leaves listSearch at size 0 and hides the whole history
        // group.
        if (listSearch.size == 0) {
            mBinding.searchGroup.setGone()
        } else {
            mBinding.searchGroup.setVisible()
        }
    }


    override fun createObserver() {
        // Guards against adding a second observer if createObserver runs again on the same view
        // model.
        if (!mViewModel.getHotSearchLiveData.hasObservers()) {
            mViewModel.getHotSearchLiveData.observe(this) { result ->
                //隐藏刷新
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
                result.onSuccess { response ->
                    if (response.isFailure()) {
                        showWarnToast(response.msg)
                    } else {
                        // Null data leaves the list and the group visibility as they were.
                        response.data?.let {
                            listHot.clear()
                            listHot.addAll(it)
                            mSearchHotAdapter.notifyDataSetChanged()
                            if (listHot.size == 0) {
                                mBinding.hotGroup.setGone()
                            } else {
                                mBinding.hotGroup.setVisible()
                            }
                        }
                    }
                }.onFailure {
                    showWarnToast(R.string.net_error)
                }
            }
        }
    }

    /**
     * No event messages are handled on this screen.
     */
    override fun eventMessageOk(message: EventMessage) {

    }


}
