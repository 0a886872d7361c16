/*
 * Binds each hot-activity card: a title, content and a button, plus a horizontal nested list of
 * that card's goods built with HomeHotActivityInfoAdapter. Both kinds of tap go to one outer
 * listener. The button reports the card's type and title, and a tapped goods entry reports its ids
 * and goodsId. The outer listener is looked up at tap time, so it may be set after binding.
 */
package com.selsavel.ddsq.ui.adapter.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.init
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse

class HomeHotActivityAdapter(list: ArrayList<ModelResponse.HotActivityData>) :
    BaseQuickAdapter<ModelResponse.HotActivityData, BaseViewHolder>(R.layout.item_home_carousel, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.HotActivityData) {
        holder.setText(R.id.item_title, item.title)
        holder.setText(R.id.item_content, item.content)
        holder.setText(R.id.item_btn, item.btn)
        holder.getView<ShapeTextView>(R.id.item_btn).setOnClickListener {
            listener?.setOnGoodTypeClick(item.type, item.title)
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.item_recyclerView)
        // A fresh inner adapter is created on every bind from this card's own list, so the nested
        // row always reflects the item being bound.
        val adapter = HomeHotActivityInfoAdapter(item.list)
        recyclerView.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), adapter
        )
        // The inner click is bridged to the outer listener, which keeps callers from having to
        // reach into each card's nested adapter.
        adapter.setOnItemClickListener(object : HomeHotActivityInfoAdapter.OnItemClickListener {
            override fun setOnItemClick(info: ModelResponse.HotActivityInfo) {
                listener?.setOnGoodsClick(info.ids, info.goodsId)
            }
        })

    }

    interface OnItemClickListener {
        fun setOnGoodTypeClick(type: Int, title: String)
        fun setOnGoodsClick(ids: Int, goodsId: String?)
    }

}
