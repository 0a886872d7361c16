/*
 * Binds withdrawal records into rows that show the time, amount, order number, points, remark,
 * user id, payout channel and a status label. A per-row button becomes visible only when the
 * configuration allows it and the record is still pending (status 0). Its click hands the whole
 * record to the listener registered through setOnItemClickListener.
 */
package com.selsavel.ddsq.ui.adapter.coin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.ddsq.R
import com.selsavel.ddsq.common.AppConfig
import com.selsavel.ddsq.data.bean.ModelResponse

/**
 * 提现记录
 */
class WithdrawRecordAdapter(list: ArrayList<ModelResponse.WithdrawInfo>) :
    BaseQuickAdapter<ModelResponse.WithdrawInfo, BaseViewHolder>(R.layout.item_all_withdraw_info, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.WithdrawInfo) {
        holder.setText(R.id.item_time, item.startTime)
        // Converts to Double before dividing, so fractional amounts survive: 1234 shows as 12.34元.
        holder.setText(R.id.item_money, "${item.money.toDouble() / 100}元")
        holder.setText(R.id.item_order, item.orderNum)
        holder.setText(R.id.item_point, item.point.toString())
        holder.setText(R.id.item_status_detail, item.remark)
        holder.setText(R.id.item_user, "用户UID【${item.uid}】")
        // Type 0 labels the payout as Alipay, and every other type, including unknown values, is
        // labeled WeChat.
        if (item.type == 0) {
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】支付宝")
        } else {
            holder.setText(R.id.item_pay_type, "提现到【${item.alipayName}】微信")
        }

        // Maps status codes 0 to 5 to fixed labels. Any other code clears the label, so a recycled
        // row keeps no stale text.
        when (item.status) {
            0 -> {
                holder.setText(R.id.item_status, "审核中")
            }
            1 -> {
                holder.setText(R.id.item_status, "正在打款")
            }
            2 -> {
                holder.setText(R.id.item_status, "违规提现")
            }
            3 -> {
                holder.setText(R.id.item_status, "审核失败")
            }
            4 -> {
                holder.setText(R.id.item_status, "提现成功")
            }
            5 -> {
                holder.setText(R.id.item_status, "提现失败")
            }
            else -> {
                holder.setText(R.id.item_status, "")
            }
        }

        holder.setGone(R.id.item_btn, true)
        if (AppConfig.isShowWithdrawBtn() && item.status == 0) {
            holder.setVisible(R.id.item_btn, true)
        } else {
            holder.setGone(R.id.item_btn, true)
        }
        // The status is checked again at tap time, so a non-pending record never reaches the
        // listener. A tap with no listener registered does nothing.
        holder.getView<ShapeTextView>(R.id.item_btn).setOnClickListener {
            if (item.status == 0) {
                listener?.setOnItemClick(item)
            }
        }

    }


    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.WithdrawInfo)
    }

}
