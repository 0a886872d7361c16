/*
 * Binds user statistic rows: nickname with uid and a source tag, point and task counts, money
 * figures, withdrawal figures and a circular avatar. Money values go through
 * StringHelper.formatMoney, while withdrawal values are divided by 100 here. Row taps pass the
 * current position and the item to the listener set through setOnItemClickListener.
 */
package com.selsavel.ddsq.ui.adapter.mine

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse.TaskUserInfo
import com.selsavel.ddsq.helper.GlideHelper
import com.selsavel.tools.helper.StringHelper

class TaskUserAdapter(list: ArrayList<TaskUserInfo>) :
    BaseQuickAdapter<TaskUserInfo, BaseViewHolder>(R.layout.item_task_user, list) {

    /**
     * This is null until setOnItemClickListener is called, and taps made before then are ignored.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: TaskUserInfo) {
        // The source tag defaults to the first label and switches to the phone label only when
        // phone is non-empty.
        var from = "微信"
        if (StringHelper.isNotEmpty(item.phone)) {
            from = "手机号"
        }
        // The text takes the form name(uid)[source]. A user with uid 42 and a phone gets "(42)["
        // followed by the phone label and "]" after the name.
        holder.setText(R.id.item_nickname, item.nickname + "(" + item.uid + ")[" + from + "]")
        holder.setText(R.id.item_point, item.point.toString())
        holder.setText(R.id.item_today_point, item.todayPoint.toString())

        holder.setText(R.id.item_task, item.task.toString())
        holder.setText(R.id.item_today_task, item.todayTask.toString())

        holder.setText(R.id.item_ecpm, StringHelper.formatMoney(item.ecpm))
        holder.setText(R.id.item_today_ecpm, StringHelper.formatMoney(item.todayEcpm))

        // Withdrawals are divided by 100.0, so 1234 shows as "12.34". Whole amounts keep one
        // decimal, so 500 shows as "5.0".
        holder.setText(R.id.item_withdraw, (item.withdraw / 100.0).toString())
        holder.setText(R.id.item_today_withdraw, (item.todayWithdraw / 100.0).toString())
        holder.setText(R.id.item_withdraw_month, (item.monthWithdraw / 100.0).toString())

        holder.setText(R.id.item_money_month, StringHelper.formatMoney(item.monthMoney))
        holder.setText(R.id.item_money, StringHelper.formatMoney(item.money))
        holder.setText(R.id.item_today_money, StringHelper.formatMoney(item.todayMoney))

        holder.setText(R.id.item_withdraw_point, item.withdrawPoint.toString())
        holder.setText(R.id.item_earn, StringHelper.formatMoney(item.earn))
        GlideHelper.loadCircleAvatar(holder.getView<ImageView>(R.id.item_avatar), item.avatar)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it follows
            // any shift in the list since then.
            listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: TaskUserInfo)
    }

}
