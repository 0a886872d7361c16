/*
 * Shows the user's addresses in one unpaged list and, depending on the type argument read in
 * initView, either picks one for an order or deletes one. Pull-to-refresh and the
 * ADD_OR_UPDATE_ADDRESS event both call loadDataOnce, which reloads the whole list, and the list
 * observer replaces all rows each time. Row clicks arrive through the adapter's listener. The edit
 * icon opens AddAddressFragment with the row's fields in a Bundle. A row tap either posts the
 * chosen address and closes the screen, or asks first and then deletes, and a successful delete
 * reloads the list.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentAddressHomeBinding
import com.selsavel.ddsq.databinding.IncludeSmartRecyclerViewBinding
import com.selsavel.ddsq.ui.adapter.setting.AddressAdapter
import com.selsavel.ddsq.ui.model.mine.setting.AddressViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.event.EventMessage

/**
 * 收货地址: the user's addresses, the default one marked. The edit icon and the add button open
 * AddAddressFragment. A tap on a row chooses it for the order when opened with type "payOrder"
 * (posted as SELECTOR_ORDER_ADDRESS), otherwise it offers to delete it.
 */
class AddressHomeFragment :
    BaseMvvmFragment<FragmentAddressHomeBinding, AddressViewModel>(AddressViewModel::class.java) {

    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * The adapter wraps this list, so it is cleared and refilled in place.
     */
    private val list = arrayListOf<ModelResponse.AddressInfo>()
    private val mAdapter: AddressAdapter by lazy { AddressAdapter(list) }
    /**
     * "payOrder" turns a row tap into picking; any other value, including a missing argument,
     * means deleting.
     */
    private var type = ""

    override fun loadDataOnce() {
        mViewModel.getAddressList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing Bundle and a missing key both give "".
        type = arguments?.getString("type", "") ?: ""
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        mSmartBinding.recyclerView.init(LinearLayoutManager(mActivity), mAdapter)
        // The whole address list comes in one request, so only pull-to-refresh is offered.
        mSmartBinding.smartRefreshLayout.setEnableLoadMore(false)
        mSmartBinding.smartRefreshLayout.setOnRefreshListener { loadDataOnce() }
        mBinding.btnSubmit.setOnClickListener {
            // Opened with no Bundle, so AddAddressFragment receives no addressId here.
            startContainerActivity(AddAddressFragment::class.java.canonicalName)
        }
        mAdapter.setOnItemClickListener(object : AddressAdapter.OnItemClickListener {
            override fun setOnEditClick(item: ModelResponse.AddressInfo) {
                val bundle = Bundle()
                bundle.putString("name", item.name)
                bundle.putString("phone", item.phone)
                bundle.putString("province", item.province)
                bundle.putString("city", item.city)
                bundle.putString("district", item.district)
                bundle.putString("address", item.address)
                // The row's status and id go along with its text fields, so the form gets the full
                // state of that address.
                bundle.putInt("status", item.status)
                bundle.putInt("addressId", item.id)
                startContainerActivity(AddAddressFragment::class.java.canonicalName, bundle)
            }

            override fun setOnItemClick(item: ModelResponse.AddressInfo) {
                if (type == "payOrder") {
                    val bundle = Bundle()
                    // Province, city and district are joined with spaces into one "city" string,
                    // such as "A B C", unlike the separate keys the edit Bundle uses.
                    bundle.putString("city", "${item.province} ${item.city} ${item.district}")
                    bundle.putString("address", item.address)
                    bundle.putString("name", item.name)
                    bundle.putString("phone", item.phone)
                    // The chosen address goes out as an event, and the screen closes right after.
                    EventBusHelper.postBundleOk("SELECTOR_ORDER_ADDRESS", bundle)
                    mActivity.finish()
                } else {
                    MaterialDialog(mActivity).lifecycleOwner(mActivity).show {
                        message(text = "确定删除该地址吗？")
                        positiveButton(text = "删除") {
                            // A uid that is not yet set is sent as 0.
                            mViewModel.deleteAddress(appViewModel.uid.value ?: 0, item.id)
                        }
                        negativeButton(text = "取消")
                    }
                }
            }
        })
    }

    override fun createObserver() {
        if (!mViewModel.getAddressListLiveData.hasObservers()) {
            mViewModel.getAddressListLiveData.observe(this) {
                mSmartBinding.smartRefreshLayout.finishRefresh()
                val response = it.getOrNull()
                // A failed Result shows a network toast and leaves the old rows in place.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                list.clear()
                // A success with null data empties the list, so the empty view shows.
                list.addAll(response.data ?: arrayListOf())
                mAdapter.notifyDataSetChanged()
                mAdapter.setEmptyView(R.layout.layout_empty)
            }
        }
        // A separate single observer: a successful delete reloads the whole list rather than
        // removing the row locally.
        if (!mViewModel.deleteAddressLiveData.hasObservers()) {
            mViewModel.deleteAddressLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast("删除成功")
                loadDataOnce()
            }
        }
    }

    /**
     * Any ADD_OR_UPDATE_ADDRESS event reloads the list; all other event types are ignored.
     */
    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "ADD_OR_UPDATE_ADDRESS") {
            loadDataOnce()
        }
    }
}
