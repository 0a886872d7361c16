/*
 * Shows one order for a goods item and lets the user pay it, cancel it or change its delivery
 * address. onCreate reads goodsId and orderId from the arguments. loadDataOnce then either fetches
 * an existing order or creates a new one, and each result reaches a LiveData observer that fills
 * the views and stores orderId and the address fields. The ProxyClick handlers read those same
 * fields, so paying needs a non-empty orderId and a complete address. An address message received
 * later overwrites the fields, and a successful pay or cancel finishes the activity.
 */
package com.selsavel.ddsq.ui.view.mine.order

import android.graphics.Paint
import android.os.Bundle
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.common.helper.setGone
import com.selsavel.common.helper.setVisible
import com.selsavel.ddsq.R
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentPayOrderBinding
import com.selsavel.ddsq.helper.GlideHelper
import com.selsavel.ddsq.helper.LoadServiceHelper
import com.selsavel.ddsq.ui.model.mine.order.OrderViewModel
import com.selsavel.ddsq.ui.view.mine.setting.AddressHomeFragment
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class PayOrderFragment :
    BaseMvvmFragment<FragmentPayOrderBinding, OrderViewModel>(OrderViewModel::class.java) {

    /**
     * Inner class so the handlers can read the fragment's private fields; initView binds an
     * instance to the layout as click.
     */
    inner class ProxyClick {

        /**
         * 取消订单
         */
        fun onCancelOrderClick() {
            // With an empty orderId the click does nothing, so a cancel request is never sent.
            if (StringHelper.isNotEmpty(orderId)) {
                mViewModel.cancelOrder(orderId)
            }
        }

        /**
         * 编辑地址
         */
        fun onEditAddress() {
            // The address screen opens in a container activity with type "payOrder".
            // eventMessageOk in this fragment applies an address that comes back as a
            // SELECTOR_ORDER_ADDRESS message.
            val bundle = Bundle()
            bundle.putString("type", "payOrder")
            startContainerActivity(AddressHomeFragment::class.java.canonicalName, bundle)
        }

        /**
         * 添加备注图片
         */
        fun onAddRemarkImageClick() {

        }

        /**
         * 支付
         */
        fun onPayCoinClick() {
            // All four address fields must be non-empty. The address is checked before orderId, so
            // when both are missing only the address warning appears.
            if (!StringHelper.isEmpty(city) && !StringHelper.isEmpty(address)
                && !StringHelper.isEmpty(name) && !StringHelper.isEmpty(phone)
            ) {
                if (StringHelper.isEmpty(orderId)) {
                    showWarnToast("订单不能为空，请联系客服")
                } else {
                    //下单
                    mViewModel.payOrder(orderId, city, address, phone, name, remark, remarkImage)
                }
            } else {
                showWarnToast("地址不能为空")
            }
        }

    }

    private var goodsId = ""
    private var orderId = ""
    private var city = ""
    private var address = ""
    private var name = ""
    private var phone = ""
    private var remark = ""
    private var remarkImage = ""

    /**
     * Nothing loads while goodsId is empty, even if orderId is set. For example, goodsId "12" with
     * orderId "" calls createOrder("12").
     */
    override fun loadDataOnce() {
        if (StringHelper.isNotEmpty(goodsId)) {
            if (StringHelper.isNotEmpty(orderId)) {
                //订单id存在情况下，是查看订单
                mViewModel.selectOrderDetail(orderId) //查询订单详情
            } else {
                //进入这里需要下单
                mViewModel.createOrder(goodsId)//创建订单
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // The retry callback runs loadDataOnce again. initShowOrder stores the order number in
        // orderId, so any retry after an order has been shown queries its detail instead of
        // creating another order.
        setLoadSir(mBinding.orderGroup) {
            loadDataOnce()
        }
    }

    /**
     * Registers the observers for create, detail, cancel and pay results.
     */
    override fun createObserver() {
        initCreateOrderLiveData()
        initSelectOrderDetailLiveData()
        initCancelOrderLiveData()
        initPayOrderLiveData()
    }

    private fun initSelectOrderDetailLiveData() {
        // The hasObservers guard keeps a second identical observer from being added if
        // createObserver runs again.
        if (!mViewModel.selectOrderDetailLiveData.hasObservers()) {
            mViewModel.selectOrderDetailLiveData.observe(this) {
                // The success state is set first, then replaced by the net-error or error page
                // when the response is null or failed. A response with null data returns silently
                // and leaves the views unchanged.
                loadService.showSuccess()
                // apply hands back the response itself, and return@observe leaves the whole
                // observer lambda.
                val body = it.getOrNull().apply {
                    if (this == null) {
                        LoadServiceHelper.showNetError(loadService)
                        return@observe
                    }
                    if (this.isFailure()) {
                        LoadServiceHelper.showError(loadService, msg)
                        return@observe
                    }
                }?.data ?: return@observe
                val orderInfo = body.orderInfo
                val addressInfo = body.addressInfo
                initShowOrder(orderInfo)
                initShowAddress(addressInfo)
            }
        }
    }

    private fun initShowAddress(addressInfo: ModelResponse.AddressInfo?) {
        if (addressInfo == null) {
            mBinding.tvCity.text = ""
            mBinding.tvAddress.text = ""
            mBinding.tvUserName.text = ""
            mBinding.tvEditAddress.text = "选地址"
            city = ""
            address = ""
            name = ""
            phone = ""
        } else {
            // Province, city and district are joined with single spaces, for example "P C D". This
            // combined value is what payOrder receives as city.
            city = "${addressInfo.province} ${addressInfo.city} ${addressInfo.district}"
            address = addressInfo.address
            name = addressInfo.name
            phone = addressInfo.phone
            mBinding.tvCity.text = city
            mBinding.tvAddress.text = address
            mBinding.tvUserName.text = "$name $phone"
            mBinding.tvEditAddress.text = "修改"
        }
    }

    private fun initShowOrder(orderInfo: ModelResponse.OrderInfo) {
        // orderId is replaced by the server's order number, so later pay and cancel requests use
        // it.
        orderId = orderInfo.orderNumber
        GlideHelper.loadWithRoundCorner(mBinding.ivGoodsImage, orderInfo.mainPic, 10)
        mBinding.tvGoodsName.text = orderInfo.title
        // A shopType of 1 selects icon_tm_text_small, and every other value selects
        // icon_tb_text_small.
        mBinding.tvShopName.text = if (orderInfo.shopType == 1) {
            TextAndPictureHelper.getText(
                context,
                orderInfo.shopName,
                R.mipmap.icon_tm_text_small
            )
        } else {
            TextAndPictureHelper.getText(
                context,
                orderInfo.shopName,
                R.mipmap.icon_tb_text_small
            )
        }
        // The coupon label shows only for a positive couponPrice, so 5.0 renders with "5.0" inside
        // the text. Zero or negative hides the view.
        if (orderInfo.couponPrice > 0.0) {
            mBinding.tvCoupon.text = "券${orderInfo.couponPrice}元"
            mBinding.tvCoupon.setVisible()
        } else {
            mBinding.tvCoupon.text = ""
            mBinding.tvCoupon.setGone()
        }
        mBinding.tvCouponPrice.text = orderInfo.actualPrice.toString()

        mBinding.tvPrice.apply {
            text = "原价:${orderInfo.originalPrice}"
            // OR-ing the flag keeps the existing paint flags and adds strike-through for the
            // original price.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        mBinding.tvOrderCoin.text = orderInfo.payCoin.toString()+"积分"
        // This is an exact comparison: 0.0 shows the free-freight text, and 8.0 shows "8.0".
        if (orderInfo.freight==0.0){
            mBinding.tvFreight.text = "免运费"
        }else{
            mBinding.tvFreight.text = orderInfo.freight.toString()
        }
        mBinding.tvOrderNumber.text = orderInfo.orderNumber
        mBinding.tvOrderCreateTime.text = orderInfo.orderTime
    }

    private fun initPayOrderLiveData() {
        if (!mViewModel.payOrderLiveData.hasObservers()) {
            mViewModel.payOrderLiveData.observe(this) {
                // Null and failed responses return early, so body is non-null past this block.
                val body = it.getOrNull().apply {
                    if (this == null) {
                        showWarnToast(R.string.net_error)
                        return@observe
                    }
                    if (this.isFailure()) {
                        showWarnToast(msg)
                        return@observe
                    }
                }
                showSuccessToast(body!!.msg)
                // On success it opens the order list screen and finishes the current activity.
                startContainerActivity(OrderHomeFragment::class.java.canonicalName)
                mActivity.finish()
            }
        }
    }

    private fun initCreateOrderLiveData() {
        if (!mViewModel.createOrderLiveData.hasObservers()) {
            mViewModel.createOrderLiveData.observe(this) {
                // Same handling as the detail observer, because createOrder returns the same
                // orderInfo/addressInfo shape.
                loadService.showSuccess()
                val body = it.getOrNull().apply {
                    if (this == null) {
                        LoadServiceHelper.showNetError(loadService)
                        return@observe
                    }
                    if (this.isFailure()) {
                        LoadServiceHelper.showError(loadService, msg)
                        return@observe
                    }
                }?.data ?: return@observe
                val orderInfo = body.orderInfo
                val addressInfo = body.addressInfo
                initShowOrder(orderInfo)
                initShowAddress(addressInfo)


            }
        }
    }

    private fun initCancelOrderLiveData() {
        if (!mViewModel.cancelOrderLiveData.hasObservers()) {
            mViewModel.cancelOrderLiveData.observe(this) {
                // Only the outcome is checked; the response data is not read.
                it.getOrNull().apply {
                    if (this == null) {
                        showWarnToast(R.string.net_error)
                        return@observe
                    }
                    if (this.isFailure()) {
                        showWarnToast(msg)
                        return@observe
                    }
                }
                showSuccessToast("取消成功")
                mActivity.finish()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Only this message type is handled. Missing keys default to "", which makes the pay check
        // show the address warning.
        if (message.type == "SELECTOR_ORDER_ADDRESS") {
            val bundle = message.bundleMsg
            city = bundle.getString("city", "")
            address = bundle.getString("address", "")
            name = bundle.getString("name", "")
            phone = bundle.getString("phone", "")

            mBinding.tvCity.text = city
            mBinding.tvAddress.text = address
            mBinding.tvUserName.text = "$name $phone"
            mBinding.tvEditAddress.text = "修改"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both ids as "", and loadDataOnce then requests nothing.
        arguments?.apply {
            goodsId = getString("goodsId", "")
            orderId = getString("orderId", "")
        }
    }


}
