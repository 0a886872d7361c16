/*
 * Binds invited-user rows: a masked phone number, a count with the points for that count, and a
 * status label. The count picks one of three per-item point fields. Status 0 gives the valid
 * label, and any other value gives the invalid label.
 */
package com.selsavel.ddsq.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse.InviteInfo
import com.selsavel.tools.helper.StringHelper

class InviteUserAdapter(list: ArrayList<InviteInfo>) :
    BaseQuickAdapter<InviteInfo, BaseViewHolder>(R.layout.item_invite_user, list) {

    override fun convert(holder: BaseViewHolder, item: InviteInfo) {
        val phone = item.phone
        // Only numbers of exactly 11 characters are masked, keeping the first 3 and last 4, so
        // 12345678901 shows as "123 **** 8901". Any other length is shown unchanged.
        if (StringHelper.isNotEmpty(phone) && phone.length == 11) {
            holder.setText(
                R.id.item_phone,
                phone.substring(0, 3) + " **** " + phone.substring(7, 11)
            )
        } else {
            holder.setText(R.id.item_phone, phone)
        }

        // A num of 1, 2 or 3 selects signPoint1, signPoint2 or signPoint3. Any other value, 0
        // included, clears the count and shows "0" points.
        when (item.num) {
            1 -> {
                holder.setText(R.id.item_num, item.num.toString())
                holder.setText(R.id.item_point, item.signPoint1.toString())
            }

            2 -> {
                holder.setText(R.id.item_num, item.num.toString())
                holder.setText(R.id.item_point, item.signPoint2.toString())
            }

            3 -> {
                holder.setText(R.id.item_num, item.num.toString())
                holder.setText(R.id.item_point, item.signPoint3.toString())
            }

            else -> {
                holder.setText(R.id.item_num, "")
                holder.setText(R.id.item_point, "0")
            }
        }

        if (item.status == 0) {
            holder.setText(R.id.item_status, "邀请有效")
        } else {
            holder.setText(R.id.item_status, "邀请无效")
        }
    }

}
