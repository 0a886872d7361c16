/*
 * Shows withdrawal amount options as a single-choice grid. Each card shows its money and points,
 * and a nonzero status marks the chosen card with a pink fill and border. Tapping a card sets
 * every item's status to 0, sets the tapped one to 1 and redraws the whole list, so at most one
 * card stays marked after a tap.
 */
package com.selsavel.ddsq.ui.adapter.coin

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeLinearLayout
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.AppHelper

class WithdrawHomeAdapter(list: ArrayList<ModelResponse.Withdraw>) :
    BaseQuickAdapter<ModelResponse.Withdraw, BaseViewHolder>(R.layout.item_withdraw, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.Withdraw) {
        // Divides money by 100 for display, so a value of 500 shows as ¥5.
        holder.setText(R.id.item_money, "¥${item.money / 100}")
        holder.setText(R.id.item_point, "${item.point}积分")
        val itemView = holder.getView<ShapeLinearLayout>(R.id.itemGroup)
        if (item.status != 0) {
            itemView.setBgColor(Color.parseColor("#FFEEF4"))
            itemView.setStrokeColor(Color.parseColor("#FF5894"), AppHelper.dp2px(1.5f))
        } else{
            itemView.setBgColor(Color.parseColor("#FFFFFE"))
            itemView.setStrokeColor(Color.parseColor("#BBBBBB"), AppHelper.dp2px(1.5f))
        }
        itemView.setOnClickListener {
            data.forEach { it.status = 0 }
            data[holder.absoluteAdapterPosition].status = 1
            notifyDataSetChanged()
        }
    }

}
