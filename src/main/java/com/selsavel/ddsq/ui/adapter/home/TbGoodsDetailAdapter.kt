/*
 * Shows goods detail images as full-width rows whose height follows each image's aspect ratio. The
 * row's size and content are set only after the bitmap arrives asynchronously. GIF urls are then
 * reloaded as animations instead of showing the fetched bitmap. Rows with an empty url or a tiny
 * bitmap collapse to zero height.
 */
package com.selsavel.ddsq.ui.adapter.home

import android.graphics.Bitmap
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selsavel.ddsq.R
import com.selsavel.ddsq.data.bean.ModelResponse
import com.selsavel.ddsq.helper.AppHelper
import com.selsavel.ddsq.helper.GlideHelper
import com.selsavel.tools.helper.StringHelper

class TbGoodsDetailAdapter(list: ArrayList<ModelResponse.TbGoodsDetail>) :
    BaseQuickAdapter<ModelResponse.TbGoodsDetail, BaseViewHolder>(R.layout.item_goods_detail_image, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.TbGoodsDetail) {
        val imageUrl = item.img
        val tbGoodsDetailImage = holder.getView<ImageView>(R.id.item_image)
        val deviceWidth = AppHelper.getWidthPixels()
        // These layout params are captured now and written later inside the asynchronous bitmap
        // callback, which leaves the view alone once it has been bound to another image.
        var layoutParams = tbGoodsDetailImage.layoutParams
        tbGoodsDetailImage.tag = imageUrl
        if (StringHelper.isNotEmpty(imageUrl)) {
            GlideHelper.loadBitmap(imageUrl,
                object : GlideHelper.OnLoadListener {
                    override fun loadBitmap(bitmap: Bitmap?) {
                        // A null bitmap leaves the row at whatever size and image it already had,
                        // because neither branch runs.
                        if (bitmap != null && tbGoodsDetailImage.tag == imageUrl) {
                            val width = bitmap.width
                            val height = bitmap.height

                            // The check is on area, so a 9x9 image (81 pixels) collapses while a
                            // 10x10 one (100 pixels) is kept.
                            if (width * height < 100) {
                                //像素小于100的直接去掉
                                layoutParams.width = deviceWidth
                                layoutParams.height = 0
                                tbGoodsDetailImage.layoutParams = layoutParams
                                tbGoodsDetailImage.setImageDrawable(null)
                            } else {

                                // Scales to the device width while keeping the aspect ratio. A
                                // 750x1000 image on a 1080 px wide device gets a ratio of 1.44 and
                                // a height of 1440.
                                val ratio = deviceWidth.toDouble() / width
                                val newHeight = (height * ratio).toInt()

                                layoutParams.width = deviceWidth
                                layoutParams.height = newHeight
                                tbGoodsDetailImage.layoutParams = layoutParams

                                // Matches urls that end in .gif or have .gif just before a query
                                // string. The row size computed from the fetched bitmap is kept.
                                if (imageUrl.endsWith(".gif") || imageUrl.contains(".gif?")) {
                                    //gif图片单独加载
                                    GlideHelper.loadGif(tbGoodsDetailImage, imageUrl)
                                } else {
                                    tbGoodsDetailImage.setImageBitmap(bitmap)
                                }
                            }
                        }
                    }
                })
        } else {
            // An empty url gets the same collapsed, image-less row as a tiny bitmap, which clears
            // any image left by a recycled view.
            layoutParams.width = deviceWidth
            layoutParams.height = 0
            tbGoodsDetailImage.layoutParams = layoutParams
            tbGoodsDetailImage.setImageDrawable(null)
        }
    }

}
