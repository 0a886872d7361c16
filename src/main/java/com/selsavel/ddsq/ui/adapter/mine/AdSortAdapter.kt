/*
 * Binds AdSort rows into a list whose rows can be removed in place. Each row shows its 1-based
 * position, a two-line label and a tint chosen by type, and a close icon only when status is 0.
 * Tapping that icon removes the item from the adapter's own data list and redraws every row, so
 * the numbers of later rows drop by one.
 */
package com.selsavel.ddsq.ui.adapter.mine

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse.AdSort

class AdSortAdapter(list: ArrayList<AdSort>) :
    BaseQuickAdapter<AdSort, BaseViewHolder>(R.layout.item_ad_sort, list) {

    override fun convert(holder: BaseViewHolder, item: AdSort) {
        // Both branches set visibility because holders are reused; setVisible(true) gives VISIBLE
        // while setGone(true) gives GONE, so a hidden icon takes no space.
        if (item.status == 0) {
            holder.setVisible(R.id.item_close, true)
        } else {
            holder.setGone(R.id.item_close, true)
        }

        // The position is read at bind time, so the third row shows "3"; the numbers stay correct
        // after a removal only because the full refresh below rebinds every row.
        holder.setText(R.id.item_index, (holder.absoluteAdapterPosition + 1).toString())
        // Colors are #AARRGGBB with alpha 33, so each type gets a faint tint. Unknown types get a
        // placeholder label and a transparent background, which also clears a tint left on a
        // reused holder.
        when (item.type) {
            0 -> {
                holder.setText(R.id.item_content, "穿山甲\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#33ff0000"))
            }

            1 -> {
                holder.setText(R.id.item_content, "穿山甲\n插屏")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#3300ff00"))
            }

            2 -> {
                holder.setText(R.id.item_content, "优量汇\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#330000ff"))
            }

            3 -> {
                holder.setText(R.id.item_content, "优量汇\n插屏")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#3300ffff"))
            }

            4 -> {
                holder.setText(R.id.item_content, "百度\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#33ff00ff"))
            }

            5 -> {
                holder.setText(R.id.item_content, "快手\n激励")
                holder.setBackgroundColor(R.id.item_group, Color.parseColor("#33ffff00"))
            }

            else -> {
                holder.setText(R.id.item_content, "未知")
                holder.setBackgroundColor(R.id.item_group, Color.TRANSPARENT)
            }
        }

        holder.getView<ImageView>(R.id.item_close).setOnClickListener {
            // The full notifyDataSetChanged, rather than a notice for one item, is what renumbers
            // the rows still on screen.
            data.remove(item)
            notifyDataSetChanged()
        }
    }


}
