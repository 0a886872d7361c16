/*
 * Shows the withdrawal screen, with the points balance, today's figure, the payout account name
 * and a grid of preset amounts, and sends a withdrawal for the points entered. Loading the list
 * sets the balance as the upper limit and the server minimum as the lower one, then refills the
 * options. That adapter change prefills the input, and the input's text listener keeps point and
 * the yuan preview current. The pay button checks point against both limits before calling
 * withdraw, and every withdrawal result reloads the list.
 */
package com.selsavel.ddsq.ui.view.mine.coin

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsavel.common.helper.afterTextChanged
import com.selsavel.common.helper.init
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.base.BaseMvvmFragment
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.databinding.FragmentWithdrawHomeBinding
import com.selsavel.ddsq.ui.adapter.coin.WithdrawHomeAdapter
import com.selsavel.ddsq.ui.model.mine.coin.CoinViewModel
import com.selsavel.ddsq.ui.view.mine.setting.UpdateAliPayFragment
import com.selsavel.tools.event.EventMessage
import com.selsavel.tools.helper.StringHelper

class WithdrawHomeFragment : BaseMvvmFragment<FragmentWithdrawHomeBinding, CoinViewModel>(CoinViewModel::class.java) {

    private var point: Int = 0          // 提现的积分
    /**
     * Both limits hold 30 until the withdraw list arrives; the list observer then replaces them
     * with minWithdraw and the balance.
     */
    private var minWithdrawPoint: Int = 30          // 最少提现积分
    private var maxWithdrawPoint: Int = 30          // 可提现的积分
    private val options = arrayListOf<ModelResponse.Withdraw>()          // 提现选项
    private val mOptionAdapter by lazy { WithdrawHomeAdapter(options) }

    override fun loadDataOnce() {
        mViewModel.getWithdrawList()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Read once here; the pay button below keeps this snapshot, so if it is null now the
        // button does nothing.
        val userInfo = appViewModel.userInfo.value
        userInfo?.let {
            if (StringHelper.isNotEmpty(userInfo.alipayName)) {
                mBinding.tvAliPhone.text = userInfo.alipayName
            } else {
                mBinding.tvAliPhone.hint = "请设置提现账号"
            }
        }

        // Text that is not an integer, an empty field too, sets point to 0.
        mBinding.edittext.afterTextChanged {
            if (StringHelper.isIntNumber(it)) {
                // Points convert at 100 per yuan, so 150 shows 1.5元. With a balance of 200, typing
                // 250 warns, shows 2.0元 and caps point at 200 while the field still reads 250.
                val num = it.toDouble()
                if (num > maxWithdrawPoint) {
                    showWarnToast("积分不足")
                    mBinding.tvMoney.text =
                        "换算后提现金额：${maxWithdrawPoint / 100.0}元,最少${minWithdrawPoint}积分可提现"
                    point = maxWithdrawPoint
                    return@afterTextChanged
                }
                point = it.toInt()
                mBinding.tvMoney.text = "提现：${num / 100}元,最少${minWithdrawPoint}积分可提现"
            } else point = 0
        }

        // The adapter rebinds every row after a tap; the chosen option then fills the points input.
        mBinding.root.findViewById<RecyclerView>(R.id.recyclerView).init(GridLayoutManager(mActivity, 3), mOptionAdapter)
        mOptionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Setting the text runs the listener above, so a preselected option sets point
                // too; if no option has a nonzero status, the input is left as it is.
                options.firstOrNull { it.status != 0 }?.let { mBinding.edittext.setText(it.point.toString()) }
            }
        })

        mBinding.tvPhoneGroup.setOnClickListener {
            startContainerActivity(UpdateAliPayFragment::class.java.canonicalName)
        }

        mBinding.titleView.setOnMenuClickListener {
            startContainerActivity(WithdrawRecordFragment::class.java.canonicalName)
        }

        mBinding.payBtn.setOnClickListener {
            userInfo?.let {
                // The bounds are checked again here because point may still be 0, or the limits
                // may have changed after the list reloaded.
                if (point < minWithdrawPoint) {
                    showWarnToast("提现积分不能低于$minWithdrawPoint")
                    return@setOnClickListener
                }
                if (point > maxWithdrawPoint) {
                    showWarnToast("积分不足")
                    return@setOnClickListener
                }
                mViewModel.withdraw(point)
            }
        }

    }

    override fun createObserver() {
        initGetWithdrawListLiveData()
        initWithdrawLiveData()
    }

    private fun initWithdrawLiveData() {
        // Registers only when nothing observes yet, so a repeated createObserver does not stack
        // observers.
        if (!mViewModel.withdrawLiveData.hasObservers()) {
            mViewModel.withdrawLiveData.observe(this) { result ->
                loadDataOnce()
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    // Code 41000 opens the payout account screen and still shows the server
                    // message.
                    if (response.code == 41000) {
                        startContainerActivity(UpdateAliPayFragment::class.java.canonicalName)
                    }
                    showWarnToast(response.msg)
                    return@observe
                }
                showSuccessToast(response.msg)
                // Clearing the input drops point to 0, so another withdrawal needs a new amount.
                mBinding.edittext.setText("")
            }
        }
    }

    private fun initGetWithdrawListLiveData() {
        if (!mViewModel.getWithdrawListLiveData.hasObservers()) {
            mViewModel.getWithdrawListLiveData.observe(this) { result ->
                val response = result.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val data = response.data
                if (data == null) {
                    return@observe
                }
                val money = data.money
                val todayMoney = data.todayMoney
                // The balance returned as money becomes the upper limit in points.
                maxWithdrawPoint = money
                mBinding.canWithdrawPoint.text = money.toString()
                mBinding.todayPoint.text = todayMoney.toString()
                minWithdrawPoint = data.minWithdraw
                mBinding.tvMoney.text = "换算后提现金额：0.0元,最少${minWithdrawPoint}积分可提现"
                options.clear()
                options.addAll(data.list)
                // This notify fires the adapter observer, which may prefill the input from an
                // option.
                mOptionAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun eventMessageOk(message: EventMessage) {
        // Repeats the account display from initView when the account screen reports a change.
        if (message.type == "UPDATE_ALIPAY_ACCOUNT"){
            val userInfo = appViewModel.userInfo.value
            userInfo?.let {
                if (StringHelper.isNotEmpty(userInfo.alipayName)) {
                    mBinding.tvAliPhone.text = userInfo.alipayName
                } else {
                    mBinding.tvAliPhone.hint = "请设置提现账号"
                }
            }
        }
    }
}
