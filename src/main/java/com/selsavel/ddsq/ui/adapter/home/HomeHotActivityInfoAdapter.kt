/*
 * Binds goods entries inside a hot-activity card: a rounded image from mainPic, the title and a
 * price figure. The return-money field is emptied and hidden on every bind. A tap on the row
 * passes the entry to the listener, which HomeHotActivityAdapter uses to forward ids and goodsId.
 */
package com.selsavel.ddsq.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.GlideHelper

class HomeHotActivityInfoAdapter(list: ArrayList<ModelResponse.HotActivityInfo>) :
    BaseQuickAdapter<ModelResponse.HotActivityInfo, BaseViewHolder>(R.layout.item_home_carousel_info, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HotActivityInfo) {
        val imageView = holder.getView<ImageView>(R.id.homeItem_image)
        GlideHelper.loadWithRoundCorner(imageView, item.mainPic, 10)
        holder.setText(R.id.homeItem_title, item.title)
        holder.setText(R.id.homeItem_return_money, "")
        holder.setGone(R.id.homeItem_return_money, true)
        // Multiplies actualPrice by 500 and truncates toward zero, so 2.5 shows as 1250.
        holder.setText(R.id.homeItem_price, (item.actualPrice * 500).toInt().toString())
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(info: ModelResponse.HotActivityInfo)
    }

}
