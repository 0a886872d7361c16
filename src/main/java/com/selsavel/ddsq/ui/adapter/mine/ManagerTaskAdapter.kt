/*
 * Binds ad task records for a management view. Each row shows the record's text, user fields,
 * price, a derived ecpm figure, the points, the version, the channel and the time, plus an ad-type
 * label. The labels use the same type codes 0 to 5 as AdSortAdapter, in single-line form.
 */
package com.selsavel.ddsq.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse.ManagerTaskInfo

class ManagerTaskAdapter(list: ArrayList<ManagerTaskInfo>) :
    BaseQuickAdapter<ManagerTaskInfo, BaseViewHolder>(R.layout.item_manager_task, list) {

    override fun convert(holder: BaseViewHolder, item: ManagerTaskInfo) {
        holder.setText(R.id.item_content, item.content)
        // The field with the cid id shows the uid.
        holder.setText(R.id.item_cid, item.uid.toString())
        holder.setText(R.id.item_name, item.nickname)
        holder.setText(R.id.item_money, item.price.toString())
        // The ecpm figure is the price times 1000, so a price of 0.05 becomes 50 before it is
        // printed.
        holder.setText(R.id.item_ecpm, (item.price * 1000).toString())
        holder.setText(R.id.item_point, item.money.toString())
        holder.setText(R.id.item_version, item.versionCode.toString())
        holder.setText(R.id.item_channel, item.channel)
        holder.setText(R.id.item_time, item.createTime)

        when (item.type) {
            0 -> {
                holder.setText(R.id.item_ad_type, "穿山甲激励视频")
            }

            1 -> {
                holder.setText(R.id.item_ad_type, "穿山甲插屏视频")
            }

            2 -> {
                holder.setText(R.id.item_ad_type, "优量汇激励视频")
            }

            3 -> {
                holder.setText(R.id.item_ad_type, "优量汇插屏视频")
            }

            4 -> {
                holder.setText(R.id.item_ad_type, "百度激励视频")
            }

            5 -> {
                holder.setText(R.id.item_ad_type, "快手激励视频")
            }

            else -> {
                holder.setText(R.id.item_ad_type, "未知")
            }
        }


    }
}
