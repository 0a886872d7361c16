/*
 * Binds image urls into pager pages and loads each one through GlideHelper.
 */
package com.selsavel.ddsq.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.helper.GlideHelper

class ViewPagerImageAdapter(list: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_viewpager_image, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideHelper.loadImage(holder.getView<ImageView>(R.id.item_image), item)
        // The play marker in the page layout is hidden on every bind, so each page appears as a
        // plain image.
        holder.setGone(R.id.item_play, true)
    }
}
