/*
 * Binds address records into item_address rows, joining province, city and district into one line
 * and name with phone into another. A default marker shows only when status is 1. Taps on the edit
 * icon and on the whole row go to one optional listener. The listener is read at click time, so it
 * can be set after rows are bound.
 */
package com.selsavel.ddsq.ui.adapter.setting

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse

class AddressAdapter(list: ArrayList<ModelResponse.AddressInfo>) :
    BaseQuickAdapter<ModelResponse.AddressInfo, BaseViewHolder>(R.layout.item_address, list) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.AddressInfo) {
        holder.setText(
            R.id.item_address_1,
            item.province + " " + item.city + " " + item.district
        )
        holder.setText(R.id.item_address_2, item.address)
        holder.setText(R.id.item_name, item.name + " " + item.phone)
        // Both branches set the marker, so a recycled row never keeps the previous item's
        // visibility.
        if (item.status == 1) {
            holder.setVisible(R.id.item_status, true)
        } else {
            holder.setGone(R.id.item_status, true)
        }
        holder.getView<ImageView>(R.id.item_edit).setOnClickListener {
            listener?.setOnEditClick(item)
        }
        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnEditClick(item: ModelResponse.AddressInfo)
        fun setOnItemClick(item: ModelResponse.AddressInfo)
    }
}
