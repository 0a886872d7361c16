/*
 * Binds order rows: title, paid and struck-through original prices, paid points, image, and the
 * shop name with one of two inline icons. orderStatus drives both the status label and the action
 * buttons. Status 0 shows cancel and pay, status 3 shows cancel and appeal, and every other status
 * hides the button group and its divider. Button taps go to the listener stored through
 * setOnItemClickListener. If no listener has been set, the taps do nothing.
 */
package com.selsavel.ddsq.ui.adapter.mine

import android.graphics.Paint
import android.widget.TextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.common.widget.shape.ShapeTextView
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse.OrderInfo
import com.selsavel.ddsq.helper.GlideHelper

class GoodsOrderAdapter(list: ArrayList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_goods_order, list) {

    /**
     * This is null until setOnItemClickListener is called. Every callback is made through a safe
     * call, so a missing listener only drops the tap.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun setOnCancelClick(item: OrderInfo)
        fun setOnAppealClick(item: OrderInfo)
        fun setOnPayClick(item: OrderInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        holder.setText(R.id.tvGoodsName, item.title)
        holder.setText(R.id.tvCouponPrice, item.actualPrice.toString())

        // The original price is built as a prefix, the raw value and a suffix. An originalPrice of
        // 99.0 therefore shows the value exactly as 99.0 prints.
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        tvPrice.text = "原价￥" + item.originalPrice + "元"
        // Strike-through is added to the paint flags already set, anti-aliasing among them.
        tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.setText(R.id.item_pay_coin, "实付：" + item.payCoin + "积分")
        val ivGoodsImage = holder.getView<ImageView>(R.id.ivGoodsImage)
        GlideHelper.loadImage(ivGoodsImage, item.mainPic)

        // Only shopType 1 gets the first icon; any other value, including unknown ones, gets the
        // second.
        if (item.shopType == 1) {
            //天猫
            holder.setText(
                R.id.tvShopName, TextAndPictureHelper.getText(
                    context,
                    item.shopName,
                    R.mipmap.icon_tm_text_small
                )
            )
        } else {
            //淘宝
            holder.setText(
                R.id.tvShopName, TextAndPictureHelper.getText(
                    context,
                    item.shopName,
                    R.mipmap.icon_tb_text_small
                )
            )
        }

        // This when only picks the label. The button layout is chosen separately below from the
        // same status.
        when (item.orderStatus) {
            0 -> {
                holder.setText(R.id.item_order_status, "待支付")
            }

            1 -> {
                holder.setText(R.id.item_order_status, "待审核")
            }

            2 -> {
                holder.setText(R.id.item_order_status, "待发货")
            }

            3 -> {
                holder.setText(R.id.item_order_status, "审核失败")
            }

            4 -> {
                holder.setText(R.id.item_order_status, "已发货")
            }

            5 -> {
                holder.setText(R.id.item_order_status, "已完成")
            }

            6 -> {
                holder.setText(R.id.item_order_status, "正在申诉")
            }

            7 -> {
                holder.setText(R.id.item_order_status, "已取消")
            }
        }

        // Each branch sets the visibility of every button it touches, because a recycled holder
        // may still carry the buttons from another status.
        when (item.orderStatus) {
            0 -> {
                initShowPayBtn(item, holder)
            }

            3 -> {
                initShowAppealBtn(item, holder)
            }

            else -> {
                // GONE, not INVISIBLE, so rows without actions collapse and leave no blank space.
                holder.setGone(R.id.item_btn_group, true)
                holder.setGone(R.id.line, true)
            }
        }
    }

    /**
     * Used for status 3. The receive and pay buttons are hidden, and cancel and appeal are shown,
     * each wired to its own callback with this row's item.
     */
    private fun initShowAppealBtn(item: OrderInfo, holder: BaseViewHolder) {
        holder.setVisible(R.id.item_btn_group, true)
        holder.setVisible(R.id.line, true)
        // The receive button is hidden in both layouts here, so no status shows it.
        holder.setGone(R.id.item_btn_receive, true)
        holder.setVisible(R.id.item_btn_appeal, true)
        holder.setVisible(R.id.item_btn_cancel, true)
        holder.setGone(R.id.item_btn_pay, true)

        holder.getView<ShapeTextView>(R.id.item_btn_cancel).setOnClickListener {
            listener?.setOnCancelClick(item)
        }
        holder.getView<ShapeTextView>(R.id.item_btn_appeal).setOnClickListener {
            listener?.setOnAppealClick(item)
        }
    }

    /**
     * Used for status 0. It mirrors the appeal layout but swaps appeal for pay, so cancel is wired
     * in both.
     */
    private fun initShowPayBtn(item: OrderInfo, holder: BaseViewHolder) {
        holder.setVisible(R.id.item_btn_group, true)
        holder.setVisible(R.id.line, true)
        holder.setGone(R.id.item_btn_receive, true)
        holder.setGone(R.id.item_btn_appeal, true)
        holder.setVisible(R.id.item_btn_cancel, true)
        holder.setVisible(R.id.item_btn_pay, true)

        holder.getView<ShapeTextView>(R.id.item_btn_cancel).setOnClickListener {
            listener?.setOnCancelClick(item)
        }
        holder.getView<ShapeTextView>(R.id.item_btn_pay).setOnClickListener {
            listener?.setOnPayClick(item)
        }
    }

}
