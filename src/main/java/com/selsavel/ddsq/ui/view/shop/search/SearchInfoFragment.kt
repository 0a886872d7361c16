/*
 * Shows paged goods results for a search word passed in the arguments under "word". onCreate reads
 * the word, and initView puts it into the edit box. Each text change, refresh or load-more calls
 * searchGoods with the current page and word, and createObserver merges each result into list.
 * Page 1 replaces the list and later pages append to it, while loadService switches between
 * loading, empty, network-error and content states. Tapping an item opens GoodsDetailFragment with
 * that item's id and goodsId.
 */
package com.selsavel.ddsq.ui.view.shop.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentSearchInfoBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.shop.NineItemAdapter
import com.selsavel.ddsq.ui.model.shop.SearchViewModel
import com.selsavel.ddsq.ui.view.shop.goods.GoodsDetailFragment
import com.selsavel.tools.helper.StringHelper

class SearchInfoFragment : BaseMvvmFragment<FragmentSearchInfoBinding, SearchViewModel>(SearchViewModel::class.java) {

    /**
     * 1-based page number. Refresh and text changes reset it to 1, load-more increases it, and the
     * observer steps it back after a failed later page.
     */
    private var page = 1

    private var word = ""

    private val list = ArrayList<ModelResponse.GoodsSimpleInfo>()
    private val mAdapter by lazy { NineItemAdapter(list) }

    override fun loadDataOnce() {
        LoadServiceHelper.showLoading(loadService)
        initLoadData()
    }

    /**
     * Bound in initView to the included refresh/recycler layout inside mBinding.root. Every
     * observer callback touches it, so it must be set before results arrive.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    private fun initLoadData() {
        mViewModel.searchGoods(page, word)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        mBinding.inputClear.setOnClickListener {
            mBinding.editText.setText("")
        }

        // Clearing the text empties the results locally without sending a request. Any other text
        // restarts at page 1; for example, changing "a" to "ab" asks for page 1 of "ab".
        mBinding.editText.afterTextChanged {
            word = it
            if (StringHelper.isEmpty(word)) {
                mBinding.inputClear.setGone()
                page = 1
                list.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                mBinding.inputClear.setVisible()
                page = 1
                initLoadData()
            }
        }

        // Prefills the box with the word read from the arguments in onCreate.
        mBinding.editText.setText(word)

        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            initLoadData()
        }

        // For example, after page 2 has loaded, this asks for page 3.
        mSmartBinding.smartRefreshLayout.setOnLoadMoreListener {
            page += 1
            initLoadData()
        }

        // The retry on the error layout shows loading again and requests the current page, because
        // page is not reset here.
        setLoadSir(mSmartBinding.smartRefreshLayout) {//错误布局的重试
            loadDataOnce()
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
        if (!mViewModel.searchGoodsLiveData.hasObservers()) {
            mViewModel.searchGoodsLiveData.observe(this) { result ->
                //结束刷新
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (result.getOrNull()?.isSuccess() != true && page > 1) page -= 1
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // Content is shown first; the empty and network-error branches below replace it
                // when they apply.
                loadService.showSuccess()
                result.onSuccess { response ->
                    if (response.isFailure()) {
                        // With no items on screen, the server message becomes the empty page;
                        // otherwise the items stay and the message is shown as a toast.
                        if (list.size == 0) {
                            LoadServiceHelper.showEmpty(loadService, response.msg)
                        } else {
                            showWarnToast(response.msg)
                        }
                    } else {
                        response.data?.let {
                            // Page 1 replaces the list and scrolls to the top. Later pages append,
                            // so 10 items on page 1 plus 10 on page 2 gives 20.
                            if (page == 1) {
                                list.clear()
                                mSmartBinding.recyclerView.scrollToPosition(0)
                            }
                            list.addAll(it)
                            // The empty state shows only when no items exist at all after the
                            // merge, not when a later page merely returns nothing.
                            if (list.size == 0) {
                                LoadServiceHelper.showEmpty(loadService)
                            }
                            mAdapter.notifyDataSetChanged()

                        }
                    }
                }.onFailure {
                    // A network error fills the page only if nothing is listed; otherwise the
                    // current results stay and a toast is shown.
                    if (list.size == 0) {
                        LoadServiceHelper.showNetError(loadService)
                    } else {
                        showWarnToast(R.string.net_error)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, word stays empty and the box starts blank.
        arguments?.let {
            word = it.getString("word", "")
        }

    }


}
