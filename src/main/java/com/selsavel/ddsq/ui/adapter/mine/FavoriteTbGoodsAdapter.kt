/*
 * Binds favorite goods rows: a rounded image, the title, the shop name with an inline icon, the
 * coin amount and a coupon end-time label. The end time is parsed and compared with the device
 * clock to choose between an expired label and a deadline label. Row taps go to the listener
 * stored through setOnItemClickListener, which takes this class's own interface rather than the
 * base adapter's.
 */
package com.selsavel.ddsq.ui.adapter.mine

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.common.helper.TextAndPictureHelper
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse.FavoriteGoodsInfo
import com.selsavel.ddsq.helper.GlideHelper
import com.selsavel.tools.helper.TimeHelper

class FavoriteTbGoodsAdapter(list: ArrayList<FavoriteGoodsInfo>) :
    BaseQuickAdapter<FavoriteGoodsInfo, BaseViewHolder>(R.layout.item_favorite_taobao, list) {

    /**
     * This is null until setOnItemClickListener is called, and taps made before then do nothing.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FavoriteGoodsInfo) {
        val ivIcon = holder.getView<ImageView>(R.id.collectTb_icon)
        GlideHelper.loadWithRoundCorner(ivIcon, item.mainPic, 6)
        holder.setText(R.id.collectTb_title, item.title)
        holder.setText(
            R.id.collectTb_shop,
            TextAndPictureHelper.getText(
                context,
                item.shopName,
                R.mipmap.icon_tm_text_small
            )
        )
        holder.setText(R.id.collectTb_useCoupon_price, item.coin.toString() + "萌豆")

        val endTime = item.couponEndTime
        // With an empty end time, the end-time text is cleared.
        holder.setText(R.id.collectTb_endTime, "")
        if (!TextUtils.isEmpty(endTime)) {
            // The end time is parsed with this pattern to get epoch milliseconds. A time at or
            // before now counts as expired.
            val time = TimeHelper.formatTimeToLong(endTime, "yyyy-MM-dd HH:mm:ss")
            if (System.currentTimeMillis() >= time) {
                holder.setText(R.id.collectTb_endTime, "已过期")
            } else {
                // A future time shows as a two-line label with a fixed year prefix stripped; times
                // in other years are shown in full.
                holder.setText(R.id.collectTb_endTime, "截止时间\n" + endTime.replace("2023-", ""))
            }
        }

        holder.itemView.setOnClickListener {
            listener?.setOnItemClick(item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(item: FavoriteGoodsInfo)
    }

}
