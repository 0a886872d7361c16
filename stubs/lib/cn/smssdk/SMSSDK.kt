// Stand-in for MobTech SMSSDK (cn.smssdk), which no registry serves: a plain SMS service. A code
// request is sent to nobody and answered at once as sent.
package cn.smssdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

object SMSSDK {

    const val EVENT_GET_VERIFICATION_CODE = 2
    const val RESULT_COMPLETE = -1

    private val handlers = CopyOnWriteArrayList<EventHandler>()

    @JvmStatic
    fun registerEventHandler(handler: EventHandler) {
        if (handler !in handlers) handlers.add(handler)
    }

    @JvmStatic
    fun unregisterEventHandler(handler: EventHandler) {
        handlers.remove(handler)
    }

    /** Reports the code for [phone] as sent; the data is the phone number. */
    @JvmStatic
    fun getVerificationCode(tempCode: String, country: String, phone: String) {
        // Events are delivered on the main thread here; the real SMSSDK calls afterEvent on a
        // worker thread.
        Handler(Looper.getMainLooper()).post {
            handlers.forEach { it.afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, phone) }
        }
    }
}
