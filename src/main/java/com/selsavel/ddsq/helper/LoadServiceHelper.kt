/*
 * Wraps LoadSir state pages for a content view. Registering returns a LoadService whose loading
 * spinner is already tinted with the theme color. The show methods swap in the loading, empty,
 * network-error or error page. Text for the empty or error page is written through setCallBack
 * before that page is shown.
 */
package com.selsavel.ddsq.helper

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.selsavel.ddsq.R
import com.selsavel.ddsq.ui.view.callback.EmptyCallback
import com.selsavel.ddsq.ui.view.callback.ErrorCallback
import com.selsavel.ddsq.ui.view.callback.LoadingCallback
import com.selsavel.ddsq.ui.view.callback.NetErrorCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * LoadSir落地页 帮助类
 */
object LoadServiceHelper {

    /**
     * The view is registered with the default LoadSir, and callback is run by LoadSir's reload
     * listener. The tint is set right away, so the first loading page already uses the theme
     * color.
     */
    fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
        return LoadSir.getDefault().register(view) { callback() }.apply {
            setLoadingColor(this)
        }
    }

    fun setLoadingColor(loadService: LoadService<Any>) {
        // SRC_ATOP draws the theme color over the spinner's own shape, so the bar takes that
        // color.
        loadService.setCallBack(LoadingCallback::class.java) { context, view ->
            view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintMode =
                PorterDuff.Mode.SRC_ATOP
            view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintList =
                ColorStateList.valueOf(AppHelper.getThemeColor())
        }
    }

    fun showNetError(loadService: LoadService<*>) {
        loadService.showCallback(NetErrorCallback::class.java)
    }

    fun showLoading(loadService: LoadService<*>) {
        loadService.showCallback(LoadingCallback::class.java)
    }

    fun showEmpty(loadService: LoadService<*>) {
        loadService.showCallback(EmptyCallback::class.java)
    }

    /**
     * An empty message leaves the text the empty page already shows, including text set by an
     * earlier call.
     */
    fun showEmpty(loadService: LoadService<*>, message: String = "") {
        if(message.isNotEmpty()){
            loadService.setCallBack(EmptyCallback::class.java) { context, view ->
                view.findViewById<TextView>(R.id.loading_empty_text).text = message
            }
        }
        loadService.showCallback(EmptyCallback::class.java)
    }

    /**
     * Only a non-empty message changes the error text. Because setCallBack changes the page's own
     * view, that text stays for later showError calls that pass no message.
     */
    fun setErrorText(loadService: LoadService<*>, message: String) {
        if (message.isNotEmpty()) {
            loadService.setCallBack(ErrorCallback::class.java) { context, view ->
                view.findViewById<TextView>(R.id.loading_error_tv).text = message
            }
        }
    }

    /**
     * The text is set before showCallback, so the page appears with the message already in place.
     */
    fun showError(loadService: LoadService<*>, message: String = "") {
        setErrorText(loadService, message)

        loadService.showCallback(ErrorCallback::class.java)
    }

}
