package com.douzhe.earn.ui.adapter.coin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse

/**
 * Rows of the points history: what the points were for, when, and the points (earned ones with a
 * leading "+").
 */
class CoinHistoryAdapter(list: ArrayList<ModelResponse.PointInfo>) :
    BaseQuickAdapter<ModelResponse.PointInfo, BaseViewHolder>(R.layout.item_coin_history, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.PointInfo) {
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_time, item.createTime)
        holder.setText(R.id.item_point, if (item.point > 0) "+${item.point}" else item.point.toString())
    }
}
