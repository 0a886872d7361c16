/*
 * Builds a form that either creates a new shipping address or edits an existing one, depending on
 * whether an address id arrives in the arguments. onCreate copies the arguments into private
 * fields, and initView pre-fills the views from them. After that, text listeners, the switch and
 * the region picker keep those fields current. Submit reads only the fields: it validates them,
 * requires a logged-in uid above zero, then calls addAddress or updateAddress on the view model.
 * The two observers registered in createObserver handle the replies, posting a shared event and
 * closing the activity on success.
 */
package com.selsavel.ddsq.ui.view.mine.setting

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelParams
import com.selsavel.ddsq.databinding.FragmentAddAddressBinding
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.helper.ProvinceHelper
import com.selsavel.ddsq.ui.model.mine.setting.AddressViewModel
import com.selsavel.tools.event.EventBusHelper
import com.selsavel.tools.helper.StringHelper

class AddAddressFragment : BaseMvvmFragment<FragmentAddAddressBinding, AddressViewModel>(AddressViewModel::class.java) {

    /**
     * Holds 1 while btnSwitch is checked and 0 otherwise, and is sent unchanged in AddressInfo.
     */
    private var status: Int = 0
    private var name: String = ""
    private var phone: String = ""
    private var province: String = ""
    private var city: String = ""
    private var district: String = ""
    private var address: String = ""
    /**
     * Holds -1 for a new address; any other value is sent as the id to updateAddress.
     */
    private var addressId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its empty default and addressId stays -1, so the
        // screen opens in add mode.
        arguments?.let {
            name = it.getString("name", "")
            phone = it.getString("phone", "")
            province = it.getString("province", "")
            city = it.getString("city", "")
            district = it.getString("district", "")
            address = it.getString("address", "")
            status = it.getInt("status", 0)
            addressId = it.getInt("addressId", -1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // an addressId of -1 means a new address, otherwise an existing one is edited
        if (addressId != -1) {
            mBinding.titleView.setTitleContent("修改地址")
            mBinding.etName.setText(name)
            mBinding.etPhone.setText(phone)
            mBinding.etAddress.setText(address)
            mBinding.tvProvince.text = "${province} ${city} ${district}"
            mBinding.btnSwitch.isChecked = (status == 1)
        } else {
            mBinding.titleView.setTitleContent("新增地址")
        }
        // These listeners are attached after the setText calls above, so pre-filling does not pass
        // through them; the fields already hold those values.
        mBinding.etName.afterTextChanged {
            name = it
        }
        mBinding.etPhone.afterTextChanged {
            phone = it
        }
        mBinding.etAddress.afterTextChanged {
            address = it
        }
        mBinding.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            status = if (isChecked) {
                1
            } else {
                0
            }
        }
        mBinding.tvProvince.setOnClickListener {
            initShowAddressDialog()
        }
        mBinding.btnSubmit.setOnClickListener {
            // Checks run in order and stop at the first empty field. Among the region fields only
            // province is checked, because the picker sets province, city and district together.
            if (StringHelper.isEmpty(name)) {
                showWarnToast("请填写收货人姓名")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(phone)) {
                showWarnToast("请填写收货人手机号")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(province)) {
                showWarnToast("请填写收货人省市区")
                return@setOnClickListener
            }
            if (StringHelper.isEmpty(address)) {
                showWarnToast("请填写收货人详细地址")
                return@setOnClickListener
            }
            // A null or non-positive uid skips this block and falls through to the not-logged-in
            // toast. Otherwise the early return suppresses that toast. Add sends a null id, while
            // update sends addressId.
            appViewModel.uid.value?.takeIf { it > 0 }?.let {
                if (addressId == -1) {
                    mViewModel.addAddress(
                        ModelParams.AddressInfo(
                            null,
                            it,
                            name,
                            phone,
                            province,
                            city,
                            district,
                            address,
                            status
                        )
                    )
                } else {
                    mViewModel.updateAddress(
                        ModelParams.AddressInfo(
                            addressId,
                            it,
                            name,
                            phone,
                            province,
                            city,
                            district,
                            address,
                            status
                        )
                    )
                }
                return@setOnClickListener
            }
            showWarnToast("用户未登录")
        }
    }

    /**
     * These are three parallel lists: picker index options1 picks a province, mCityList[options1]
     * holds its cities, and mDistrictList[options1][options2] holds that city's districts.
     */
    private val mProvinceList = mutableListOf<String>()
    private val mCityList = mutableListOf<List<String>>()
    private val mDistrictList = mutableListOf<List<List<String>>>()

    /**
     * The lists are cleared and rebuilt from the JSON each time the picker opens, so repeated
     * opens do not append duplicates that would shift the indices.
     */
    private fun initShowAddressDialog() {
        val json = ProvinceHelper.getProvinceJson(mActivity)
        mProvinceList.clear()
        mCityList.clear()
        mDistrictList.clear()
        mProvinceList.addAll(ProvinceHelper.getCityList1(json))
        mCityList.addAll(ProvinceHelper.getCityList2(json))
        mDistrictList.addAll(ProvinceHelper.getCityList3(json))

        // For selected positions (2, 0, 1), the callback takes the third province, that province's
        // first city, and that city's second district.
        val builder = OptionsPickerBuilder(mActivity) { options1, options2, options3, _ ->
            province = mProvinceList[options1]
            city = mCityList[options1][options2]
            district = mDistrictList[options1][options2][options3]
            mBinding.tvProvince.text = "$province $city $district"
        }
        builder.setTitleText("城市选择")
        builder.setDividerColor(Color.parseColor("#f0f0f0"))
        builder.setTextColorCenter(Color.BLACK)
        builder.setContentTextSize(18)

        // show the picker inside the activity's content view
        if (mActivity.window != null) {
            val decorView = mActivity.window.decorView
            val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
            builder.setDecorView(contentView)
        }

        val pickerView = builder.build<Any>()
        // setPicker receives the same list objects that the callback indexes into, so the selected
        // positions map straight back to names.
        pickerView.setPicker(mProvinceList, mCityList, mDistrictList)
        pickerView.show()
    }

    override fun createObserver() {
        initAddAddressLiveData()
        initUpdateAddressLiveData()
    }

    private fun initUpdateAddressLiveData() {
        // The hasObservers guard stops a repeated createObserver from adding a second observer,
        // which would double the toasts and the finish call.
        if (!mViewModel.updateAddressLiveData.hasObservers()) {
            mViewModel.updateAddressLiveData.observe(this) { result ->
                val response = result.getOrNull()
                // A null response shows the network error string, and a response reporting failure
                // shows its own msg. Only a success posts the event and closes the activity.
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast("更新成功")
                // Add and update post the same event key, so a subscriber cannot tell them apart.
                EventBusHelper.postOk("ADD_OR_UPDATE_ADDRESS")
                mActivity.finish()
            }
        }
    }

    private fun initAddAddressLiveData() {
        if (!mViewModel.addAddressLiveData.hasObservers()) {
            // This uses the same flow as the update observer and differs only in the success toast
            // text.
            mViewModel.addAddressLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast("添加成功")
                EventBusHelper.postOk("ADD_OR_UPDATE_ADDRESS")
                mActivity.finish()
            }
        }
    }

    override fun loadDataOnce() {}
}
