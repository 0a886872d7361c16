// Stand-in for the Umeng SDK (com.umeng.commonsdk), which no registry serves: a plain device-id
// service that answers with an id made once and kept in the app's preferences.
package com.umeng.commonsdk

import android.content.Context
import com.umeng.commonsdk.listener.OnGetOaidListener
import java.util.UUID

/**
 * getOaid replies synchronously, never null, unlike the SDK's asynchronous OAID lookup.
 */
object UMConfigure {

    /** Answers [listener] with this install's stable id. */
    @JvmStatic
    fun getOaid(context: Context, listener: OnGetOaidListener) {
        val prefs = context.getSharedPreferences("umeng_oaid", Context.MODE_PRIVATE)
        val oaid = prefs.getString("oaid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("oaid", it).apply()
        }
        listener.onGetOaid(oaid)
    }
}
