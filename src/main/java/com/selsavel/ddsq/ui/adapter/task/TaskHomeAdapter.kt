/*
 * Binds task entries into item_task_home rows with a title, content, icon, divider and action
 * button. Row taps are routed to one of four listener callbacks by task type. Progress comes from
 * completeNum against size: it drives the progress suffix in the title, the finished button style
 * and whether a tap is forwarded.
 */
package com.selsavel.ddsq.ui.adapter.task

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.GlideHelper

class TaskHomeAdapter(list: ArrayList<ModelResponse.TaskList>) :
    BaseQuickAdapter<ModelResponse.TaskList, BaseViewHolder>(
        R.layout.item_task_home,
        list
    ) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.TaskList) {
        // Only multi-step tasks get a progress suffix. Size 3 with completeNum 1 gives
        // "title(1/3)", while size 1 shows the bare title.
        holder.getView<TextView>(R.id.item_title).text = if (item.size > 1) {
            item.title + "(" + item.completeNum + "/" + item.size + ")"
        } else item.title

        holder.setText(R.id.item_content, item.content)
        // Glide loads the icon URL as given, without the https rewrite used for goods images.
        val icon = holder.getView<ImageView>(R.id.item_image)
        GlideHelper.loadImage(icon, item.icon)
        if (data.size == holder.absoluteAdapterPosition) {
            holder.setGone(R.id.item_line, true)
        } else {
            holder.setVisible(R.id.item_line, true)
        }

        holder.getView<ShapeTextView>(R.id.item_btn).apply {
            // A task counts as finished when completeNum reaches size. Size 0 never counts as
            // finished and keeps the orange button with item.btn.
            if (item.completeNum >= item.size && item.size > 0) {
                setBgColor(AppHelper.getColors(R.color.line_color))
                text = "已完成"
            } else {
                setBgColor(AppHelper.getColors(R.color.textColorOrange))
                text = item.btn
            }
        }

        holder.itemView.setOnClickListener {
            // Types 0, 1 and 3 forward only while completeNum is below size. Type 2 always
            // forwards, and any other type is ignored.
            when (item.type) {
                0 -> {//签到
                    if (item.completeNum < item.size) {
                        listener?.setShowSignAdClick(item)
                    }
                }
                1 -> {//任务
                    if (item.completeNum < item.size) {
                        listener?.setShowTaskAdClick(item)
                    }
                }
                2 -> {//邀请
                    listener?.setInviteTaskAdClick(item)
                }
                3 -> {//加微信
                    if (item.completeNum < item.size) {
                        listener?.setAddWechatClick()
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun setShowSignAdClick(item: ModelResponse.TaskList)
        fun setShowTaskAdClick(item: ModelResponse.TaskList)
        fun setInviteTaskAdClick(item: ModelResponse.TaskList)
        fun setAddWechatClick()
    }
}
