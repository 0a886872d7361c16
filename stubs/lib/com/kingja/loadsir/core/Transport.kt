// Stand-in for the LoadSir library (com.kingja.loadsir), which no registry serves: the hook that
// lets a caller change a status page's views. Written from the app's callers.
package com.kingja.loadsir.core

import android.content.Context
import android.view.View

fun interface Transport {
    fun order(context: Context, view: View)
}
