/*
 * Shows a grid of ad types, optionally for one user whose 6-digit numeric UID is typed into
 * editText. Typing, the search button and pull-to-refresh all end in loadDataOnce. It passes the
 * UID to ManagerViewModel.getAdManager only when it is six digits, and null otherwise. The
 * LiveData observer stops the refresh spinner and reports a missing result or a failure response
 * as a toast. Otherwise it rebuilds the list rendered by the five-column adapter. targetUid is the
 * state shared between the input handlers and the loader.
 */
package com.selsavel.ddsq.ui.view.mine.manager

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.databinding.FragmentAppAdSettingBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.ui.adapter.mine.AdSortAdapter
import com.selsavel.ddsq.ui.model.mine.manager.ManagerViewModel
import com.selsavel.tools.helper.StringHelper

class AppAdSettingFragment : BaseMvvmFragment<FragmentAppAdSettingBinding, ManagerViewModel>(
    ManagerViewModel::class.java
) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Empty until the user types and rewritten on every text change, so each load uses the latest
     * input.
     */
    private var targetUid: String = ""

    /**
     * The observer clears and refills this list and then notifies the adapter built from it.
     */
    private val list = arrayListOf<ModelResponse.AdSort>()

    private val mAdapter: AdSortAdapter by lazy { AdSortAdapter(list) }

    override fun loadDataOnce() {
        // Any other text falls back to null. For example, "12345" or "abcdef" loads with null,
        // while "123456" loads with 123456, which always fits in an Int.
        if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6) {
            mViewModel.getAdManager(targetUid.toInt())
        } else {
            mViewModel.getAdManager(null)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(GridLayoutManager(mActivity, 5), mAdapter)
        // Load-more is switched off and marked as finished, so pull-to-refresh is the only gesture
        // that reloads the grid.
        mSmartBinding.smartRefreshLayout.setNoMoreData(true)
        mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
        // Refresh and search show a toast for text that is neither empty nor a 6-digit UID, and
        // load nothing (a refresh then stops its spinner).
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6) {
                loadDataOnce()
            } else if (StringHelper.isEmpty(targetUid)) {
                loadDataOnce()
            } else {
                showWarnToast("用户UID不正确")
                it.finishRefresh()
            }
        }

        // Partial input such as "123" loads nothing, so the grid keeps its last result until the
        // text is cleared (reload with null) or reaches six digits.
        mBinding.editText.afterTextChanged {
            targetUid = it
            if (StringHelper.isEmpty(targetUid)) {
                loadDataOnce()
            } else if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6) {
                loadDataOnce()
            }
        }
        mBinding.searchBtn.setOnClickListener {
            if (StringHelper.isIntNumber(targetUid) && targetUid.length == 6) {
                loadDataOnce()
            } else if (StringHelper.isEmpty(targetUid)) {
                loadDataOnce()
            } else {
                showWarnToast("用户UID不正确")
            }
        }
    }

    override fun createObserver() {
        // The guard stops a repeated createObserver call from adding a second observer, which
        // would handle each result twice.
        if (!mViewModel.getAdManagerLiveData.hasObservers()) {
            mViewModel.getAdManagerLiveData.observe(this) { result ->
                mSmartBinding.smartRefreshLayout.finishRefresh()
                // A null from getOrNull is reported as a network error; the spinner has already
                // been stopped above in every case.
                val adBean = result.getOrNull()
                if (adBean == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (adBean.isFailure()) {
                    showWarnToast(adBean.msg)
                    return@observe
                }

                // When data is null, the previous grid contents stay on screen unchanged.
                adBean.data?.let { data ->
                    list.clear()
                    val size = data.size
                    // sorts is a comma-separated list of ad types; only the first `size` entries are used
                    val sort = data.sorts
                    val split = sort.split(",")
                    // Entries are read only when sorts splits into at least size items. For
                    // example, sorts "3,1,2" with size 2 gives types 3 and 1.
                    if (split.size >= size) {
                        // Non-integer entries are skipped, not replaced, so the grid can hold
                        // fewer than size items. For example, "3,x,2" with size 3 gives types 3
                        // and 2, each wrapped as an AdSort whose first argument is 1.
                        for (i in 0 until size) {
                            if (StringHelper.isIntNumber(split[i])) {
                                val adSort =
                                    ModelResponse.AdSort(1, type = Integer.parseInt(split[i]))
                                list.add(adSort)
                            }
                        }
                    }

                    // A full-dataset notify is used because the list is rebuilt from scratch on
                    // every result.
                    mAdapter.notifyDataSetChanged()

                }

            }
        }
    }
}
