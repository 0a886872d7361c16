/*
 * Shows one paged, pull-to-refresh list of orders for the order type given in its arguments, with
 * cancel, pay and appeal actions. Each request calls selectTbOrder with the current page. The
 * observer on selectTbOrderLiveData ends the refresh or load-more, rolls page back on failure, and
 * replaces the list on page 1 or appends to it otherwise. A successful cancel reloads from page 1.
 * Create it with newInstance so onCreate can read the type before any request.
 */
package com.selsavel.ddsq.ui.view.mine.order

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse.OrderInfo
import com.selsavel.ddsq.databinding.FragmentOrderItemBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.adapter.mine.GoodsOrderAdapter
import com.selsavel.ddsq.ui.model.mine.order.OrderViewModel
import com.selsavel.ddsq.ui.view.mine.dialog.ServiceFragment
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class OrderItemFragment :
    BaseMvvmFragment<FragmentOrderItemBinding, OrderViewModel>(OrderViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Set in onCreate from the "type" argument; 10 is also the value the first tab of
     * OrderHomeFragment passes.
     */
    private var type: Int = 10

    /**
     * Shared with mAdapter and changed in place, then announced with notifyDataSetChanged, so it
     * must not be reassigned.
     */
    private val list = ArrayList<OrderInfo>()

    private val mAdapter by lazy {
        GoodsOrderAdapter(list)
    }

    /**
     * 1-based page sent with each request: reset to 1 on refresh, raised by load-more, and lowered
     * again when that load fails.
     */
    private var page = 1

    private fun initLoadData() {
        LoadServiceHelper.showLoading(loadService)
        initGetData()
    }

    private fun initGetData() {
        mViewModel.selectTbOrder(type, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )
        mSmartBinding.smartRefreshLayout.apply {
            setOnRefreshListener {
                initRefreshData()
            }

            setOnLoadMoreListener {
                // Raised before the request so the observer can tell an append (page > 1) from a
                // replacement.
                page += 1
                initGetData()
            }
        }

        // Retry from the load-state layout restarts at page 1 with the loading layout shown.
        setLoadSir(mSmartBinding.smartRefreshLayout) {
            page = 1
            loadDataOnce()
        }
        mAdapter.setOnItemClickListener(object : GoodsOrderAdapter.OnItemClickListener {
            override fun setOnCancelClick(item: OrderInfo) {
                if (StringHelper.isNotEmpty(item.orderNumber)) {
                    mViewModel.cancelOrder(item.orderNumber)
                }
            }

            override fun setOnPayClick(item: OrderInfo) {
                val bundle = Bundle()
                bundle.putString("goodsId", item.goodsId)
                bundle.putString("orderId", item.orderNumber)
                // The order number goes under the key orderId, and this activity is finished after
                // the payment screen starts.
                startContainerActivity(PayOrderFragment::class.java.canonicalName, bundle)
                mActivity.finish()
            }

            override fun setOnAppealClick(item: OrderInfo) {
                ServiceFragment.newInstance().showNow(mActivity.supportFragmentManager, "ServiceFragment")
            }
        })
    }

    override fun createObserver() {
        // Registering only when no observer exists stops repeated createObserver calls from
        // stacking observers that would each handle the same result.
        if (!mViewModel.selectTbOrderLiveData.hasObservers()) {
            mViewModel.selectTbOrderLiveData.observe(this) {
                loadService.showSuccess()
                mSmartBinding.smartRefreshLayout.finishRefresh()
                mSmartBinding.smartRefreshLayout.finishLoadMore()
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (it.getOrNull()?.isSuccess() != true && page > 1) page -= 1
                // A null value counts as a network error: a full-page error when nothing is listed
                // yet, otherwise only a toast.
                it.getOrNull()?.run {
                    if (isFailure()) {
                        if (list.size == 0) {
                            LoadServiceHelper.showEmpty(loadService, msg)
                        } else {
                            showWarnToast(msg)
                        }
                    } else {
                        val orderList = data ?: return@observe
                        if (page == 1) {
                            list.clear()
                        }
                        list.addAll(orderList.list)
                        mAdapter.notifyDataSetChanged()
                        // A short page ends paging: 7 items turn load-more off, while a full page
                        // of 20 leaves it on until a later page returns fewer.
                        if (orderList.list.size < 20) {
                            mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                        }
                        if (list.size == 0) {
                            LoadServiceHelper.showEmpty(loadService)
                        }
                    }
                } ?: if (list.size == 0) {
                    LoadServiceHelper.showNetError(loadService)
                } else {
                    showWarnToast(R.string.net_error)
                }
            }
        }

        initCancelOrderLiveData()
    }

    private fun initCancelOrderLiveData() {
        if (!mViewModel.cancelOrderLiveData.hasObservers()) {
            mViewModel.cancelOrderLiveData.observe(this) {
                it.getOrNull()?.apply {
                    if (isFailure()) {
                        showWarnToast(msg)
                    } else {
                        showSuccessToast("取消成功")
                        // Reloads from page 1 so the list reflects the cancelled order.
                        initRefreshData()
                    }
                } ?: kotlin.run {
                    showWarnToast(R.string.net_error)
                }
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun loadDataOnce() {
        initLoadData()
    }

    /**
     * Each resume switches the load-state layout back to the content view.
     */
    override fun onResume() {
        super.onResume()
        loadService.showSuccess()
    }

    private fun initRefreshData() {
        page = 1
        // Cleared so load-more works again after an earlier short page.
        mSmartBinding.smartRefreshLayout.resetNoMoreData()
        initGetData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getInt("type", 10)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            OrderItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }
}
