// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// loads the drama page: a fragment with one plain labelled page that reports its content loaded
// once its view is made.
package com.baidu.mobads.sdk.api

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class CPUManager(context: Context) {

    fun loadDramaContent(params: CPUDramaRequestParams, listener: CPUDramaListener): DramaContent {
        return DramaContent(DramaFragment().also { it.listener = listener })
    }

    /** The app never names this type. */
    class DramaContent internal constructor(val supportFragment: Fragment)

    class DramaFragment : Fragment() {
        internal var listener: CPUDramaListener? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            mainHandler.post { listener?.onContentLoaded() }
            return TextView(inflater.context).apply {
                text = "短剧"
                gravity = Gravity.CENTER
                setBackgroundColor(Color.WHITE)
            }
        }
    }
}
