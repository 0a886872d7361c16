/*
 * Binds simple goods records into item_goods_info rows showing the title, image, shop name with a
 * platform icon, pay coin value and a struck-through original price. Coupon and cash-back fields
 * are cleared and hidden on every bind. The image URL is rewritten to https before Glide loads it.
 * A row tap goes to the optional listener set through setOnItemClickListener.
 */
package com.selsavel.ddsq.ui.adapter.shop

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.GlideHelper

class NineItemAdapter(list: ArrayList<ModelResponse.GoodsSimpleInfo>) :
    BaseQuickAdapter<ModelResponse.GoodsSimpleInfo, BaseViewHolder>(
        R.layout.item_goods_info,
        list
    ) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: ModelResponse.GoodsSimpleInfo) {
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_shop, item.title)
        holder.setText(R.id.item_coupon, "")
        holder.setGone(R.id.item_coupon, true)

        var mainPic = item.mainPic
        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("https:")) {
            mainPic = if (mainPic.startsWith("http:")) {
                mainPic.replace("http:", "https:")
            } else {
                "https:$mainPic"
            }
        }
        GlideHelper.loadWithRoundCorner(
            holder.getView(R.id.item_icon),
            mainPic,
            8
        )

        // shopType 1 selects the tm icon; any other value, including 0, keeps the tb icon.
        var shopIcon = R.mipmap.icon_tb_text_small
        if (item.shopType == 1) {
            shopIcon = R.mipmap.icon_tm_text_small
        }
        holder.getView<TextView>(R.id.item_shop).apply {
            // TextAndPictureHelper builds the shop line from the shop name and the chosen icon
            // resource.
            text = TextAndPictureHelper.getText(this.context, item.shopName, shopIcon)
        }

        holder.setText(R.id.item_return_money, "")
        holder.setGone(R.id.item_return_money, true)

        holder.setText(R.id.item_use_coupon_price, item.payCoin.toString())
        holder.getView<TextView>(R.id.item_price).apply {
            text = "￥${item.originalPrice}"
            // The strike flag is ORed in so the other paint flags stay set, and it is applied
            // again on every bind.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.GoodsSimpleInfo)
    }
}
