/*
 * Binds banner entries as images loaded from each entry's url. Only the image view is clickable. A
 * tap hands the bound entry to the listener set by setOnItemClickListener, and with no listener
 * set the tap does nothing.
 */
package com.selsavel.ddsq.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.GlideHelper

class HomeBannerAdapter(list: ArrayList<ModelResponse.BannerData>) :
    BaseQuickAdapter<ModelResponse.BannerData, BaseViewHolder>(R.layout.item_home_banner, list) {

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.BannerData) {
        val imageView = holder.getView<ImageView>(R.id.item_image)
        GlideHelper.loadImage(imageView, item.url)
        // The listener is read at tap time, so one registered after binding still receives clicks.
        imageView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: ModelResponse.BannerData)
    }

}
