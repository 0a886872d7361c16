/*
 * Binds home shortcut buttons, each an icon loaded from its url plus a title. A tap on the row
 * passes the bound entry to the listener set through setOnItemClickListener, and taps before a
 * listener is set are ignored.
 */
package com.selsavel.ddsq.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.GlideHelper

class HomeButtonAdapter(list: ArrayList<ModelResponse.ButtonData>) :
    BaseQuickAdapter<ModelResponse.ButtonData, BaseViewHolder>(R.layout.item_home_button, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.ButtonData) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        GlideHelper.loadImage(imageView, item.url)
        holder.setText(R.id.item_btn, item.title)
        // The click is set on the row root, so a tap on either the icon or the title counts.
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.ButtonData)
    }

}
