/*
 * Loads images, video frames, GIFs and bitmaps into views through Glide, using preset transforms
 * such as center crop, circle crop, rounded corners and blur. Most requests are started from
 * MyApplication.instance, so they follow the application's lifecycle instead of the view's host
 * screen. The two video methods without a corner argument start from the ImageView instead.
 * Several methods fall back to the shared icon_placeholder image on load and on error. Loads that
 * take a nullable source do nothing when it is null.
 */
package com.selsavel.ddsq.helper

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selsavel.ddsq.MyApplication
import com.selsavel.tools.R
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Glide加载图片
 *
 */
object GlideHelper {

    /* 清除Glide缓存: memory on the calling (main) thread, disk on a thread of its own */
    fun clearAllCache() {
        // Glide requires clearMemory to run on the main thread and clearDiskCache to run off it,
        // which is why the disk work gets its own thread.
        Glide.get(MyApplication.instance).clearMemory()
        Thread { Glide.get(MyApplication.instance).clearDiskCache() }.start()
    }

    fun loadVideoImageNoCache(imageView: ImageView, url: Any) {
        // frame takes microseconds, so 1000000 picks the frame one second into the video. Memory
        // caching is skipped, but the result is still written to disk.
        val options = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .frame(1000000L)
            .centerCrop()
        Glide.with(imageView)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(imageView)
    }

    fun loadVideoImage(imageView: ImageView, url: Any) {
        val options = RequestOptions()
            .frame(1000000L)
            .centerCrop()
        Glide.with(imageView)
            .setDefaultRequestOptions(options)
            .asBitmap()
            .load(url)
            .error(R.mipmap.icon_placeholder)
            .placeholder(R.mipmap.icon_placeholder)
            .into(imageView)
    }

    /**
     * The second transform, CenterCrop plus RoundedCorners, replaces the centerCrop set in the
     * first options block. The corner value is passed through AppHelper.dp2px before use, and any
     * exception thrown while building the request is only logged.
     */
    fun loadVideoImage(imageView: ImageView, url: Any, corner: Int) {
        try {
            val options = RequestOptions()
                .frame(1000000L)
                .centerCrop()
            Glide.with(MyApplication.instance)
                .asBitmap()
                .load(url)
                .apply(options)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(AppHelper.dp2px(corner))
                    )
                )
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImage(imageView: ImageView, url: Any) {
        Glide.with(MyApplication.instance)
            .load(url)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(imageView)
    }

    /**
     * Skips both the memory cache and the disk cache, so every call loads the image from its
     * source again.
     */
    fun loadImageNoCache(imageView: ImageView, url: Any) {
        Glide.with(MyApplication.instance)
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions().transform(CenterCrop()))
            .into(imageView)
    }

    fun loadCircleAvatar(imageView: ImageView, url: Any) {
        // Passing 0 selects the branch with no placeholder and no error image.
        loadCircleAvatar(imageView, url, 0)
    }

    fun loadCircleBlurAvatar(imageView: ImageView, url: Any, blur: Int) {
        // Transforms run in the order listed: the image is center-cropped, then cut to a circle,
        // then blurred. The same blur value is used for both BlurTransformation arguments.
        Glide.with(MyApplication.instance)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        CircleCrop(),
                        BlurTransformation(blur, blur)
                    )
            )
            .into(imageView)
    }

    fun loadBlurImage(imageView: ImageView, url: Any, blur: Int) {
        Glide.with(MyApplication.instance)
            .load(url)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), BlurTransformation(blur, blur))
            )
            .into(imageView)
    }

    fun loadBlurImage(imageView: ImageView, bitmap: Bitmap?, blur: Int) {
        // A null bitmap leaves the view as it was.
        if (bitmap != null) {
            Glide.with(MyApplication.instance)
                .load(bitmap)
                .apply(RequestOptions().transform(BlurTransformation(blur, blur)))
                .into(imageView)
        }
    }

    /**
     * A placeholder of 0 means none. Any other value is used as both the loading image and the
     * error image.
     */
    fun loadCircleAvatar(imageView: ImageView, url: Any, placeholder: Int) {
        if (placeholder == 0) {
            Glide.with(MyApplication.instance)
                .load(url)
                .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                .into(imageView)
        } else {
            Glide.with(MyApplication.instance)
                .load(url)
                .error(placeholder)
                .placeholder(placeholder)
                .apply(RequestOptions().transform(CenterCrop(), CircleCrop()))
                .into(imageView)
        }
    }

    fun loadWithRoundCorner(imageView: ImageView, image: Any, corner: Int) {
        try {
            Glide.with(MyApplication.instance)
                .asBitmap()
                .load(image)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(AppHelper.dp2px(corner))
                    )
                )
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    interface OnLoadListener {
        fun loadBitmap(bitmap: Bitmap?)
    }

    /**
     * The listener is only called when a bitmap is ready. A null source or a failed load never
     * reaches it.
     */
    fun loadBitmap(url: Any?, listener: OnLoadListener) {
        if (url == null) {
            return
        }
        Glide.with(MyApplication.instance)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                // Left empty because this target hands the bitmap straight to the listener and
                // holds no view to clear.
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    listener.loadBitmap(resource)
                }
            })
    }

    fun loadGif(url: Any?, view: ImageView) {
        // Both two-argument overloads fix the corner at 1 before it is converted by dp2px.
        loadGif(view, url, 1)
    }

    fun loadGif(view: ImageView, url: Any?) {
        loadGif(view, url, 1)
    }

    fun loadGif(view: ImageView, url: Any?, corner: Int) {
        if (url != null) {
            Glide.with(MyApplication.instance)
                .asGif()
                .load(url)
                .error(R.mipmap.icon_placeholder)
                .placeholder(R.mipmap.icon_placeholder)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(AppHelper.dp2px(corner))
                    )
                )
                .into(view)
        }
    }
}
