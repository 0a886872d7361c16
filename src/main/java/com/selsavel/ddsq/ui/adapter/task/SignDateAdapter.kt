/*
 * Binds one calendar cell per sign-in record into item_sign_date, labelling the day and choosing
 * between a sign, make-up or hidden status and a point marker. Each bind reads the current month
 * start, the record time and the signed-in user's creation time from appViewModel. It then applies
 * a chain of steps in which later visibility settings override earlier ones. Records without a
 * time become blank white cells. Taps reach the optional listener, with the adapter position, only
 * for cells dated from this month's start up to now.
 */
package com.selsavel.ddsq.ui.adapter.task

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.widget.shape.ShapeRelativeLayout
import com.selsavel.ddsq.R
import com.selsavel.ddsq.appViewModel
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.tools.helper.StringHelper
import com.selsavel.tools.helper.TimeHelper.formatTime
import com.selsavel.tools.helper.TimeHelper.formatTimeToLong
import com.selsavel.tools.helper.TimeHelper.getCurrentMonthStartTime
import com.selsavel.tools.helper.TimeHelper.getDay
import com.selsavel.tools.helper.TimeHelper.getNowTime
import com.selsavel.tools.helper.TimeHelper.isTodayTime

class SignDateAdapter(list: ArrayList<ModelResponse.UserSignInfo>) :
    BaseQuickAdapter<ModelResponse.UserSignInfo, BaseViewHolder>(
        R.layout.item_sign_date,
        list
    ) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    override fun convert(holder: BaseViewHolder, item: ModelResponse.UserSignInfo) {
        // This is computed on each bind, so cells follow the current clock instead of the time the
        // adapter was built.
        val monthStartTime = getCurrentMonthStartTime(getNowTime())

        val layout = holder.getView<ShapeRelativeLayout>(R.id.item_date_group)
        if (StringHelper.isNotEmpty(item.time)) {
            val time = formatTimeToLong(item.time)
            if (isTodayTime(time)) {
                holder.setText(R.id.item_date, "今")
            } else {
                holder.setText(R.id.item_date, getDay(time).toString())
                holder.setTextColor(R.id.item_date, Color.BLACK)
            }

            // The today check comes first. Past days before this month's start lose both the
            // marker and the status.
            if (isTodayTime(time)) {
                holder.setTextColor(R.id.item_date, AppHelper.getColors(R.color.textColorGreen))
                holder.setTextColor(R.id.item_status, AppHelper.getColors(R.color.textColorGreen))
                holder.setText(R.id.item_status, "签到")
            } else
                if (time < monthStartTime) {
                    holder.setGone(R.id.item_point, true)
                    holder.setText(R.id.item_status, "")
                    holder.setGone(R.id.item_status, true)

                } else {
                    if (appViewModel.userInfo.value != null) {
                        val createTimeFormat =
                            formatTimeToLong(appViewModel.userInfo.value!!.createTime)
                        //创建日期
                        val createDay = formatTimeToLong(
                            formatTime(createTimeFormat, "yyyy-MM-dd 00:00:00")
                        )
                        if (time >= createDay) {
                            //判断当天之后是否已经创建过
                            holder.setTextColor(
                                R.id.item_status,
                                AppHelper.getColors(R.color.textColorRed)
                            )
                            holder.setText(R.id.item_status, "补签")
                            holder.setTextColor(R.id.item_date, Color.BLACK)
                        } else {
                            holder.setGone(R.id.item_point, true)
                            holder.setText(R.id.item_status, "")
                            holder.setGone(R.id.item_status, true)

                        }
                    } else {
                        holder.setGone(R.id.item_point, true)
                        holder.setText(R.id.item_status, "")
                        holder.setGone(R.id.item_status, true)
                    }
                }

            // This runs after the branches above and overrides them. Status 0 hides the marker and
            // shows the status text even where an earlier step hid it; any other status shows the
            // marker instead.
            if (item.status == 0) {
                holder.setGone(R.id.item_point, true)
                holder.setVisible(R.id.item_status, true)
            } else {
                holder.setVisible(R.id.item_point, true)
                holder.setGone(R.id.item_status, true)
            }
            // Future days never show a status, whatever the status field holds.
            if (time > System.currentTimeMillis()) {
                holder.setGone(R.id.item_status, true)
            }
        } else {
            holder.setGone(R.id.item_status, true)
            layout.setBgColor(Color.WHITE)
            holder.setText(R.id.item_date, "")
            holder.setGone(R.id.item_point, true)
        }
        holder.itemView.setOnClickListener {
            // The tap parses the time again with an explicit pattern and compares it to the
            // monthStartTime captured at bind time.
            val time = formatTimeToLong(item.time, "yyyy-MM-dd HH:mm:ss")
            if (time >= monthStartTime && time <= System.currentTimeMillis()) {
                listener?.setOnItemClick(holder.absoluteAdapterPosition, item)
            }
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.UserSignInfo)
    }
}
