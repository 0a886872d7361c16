// Stand-in for MobTech's MobTools (com.mob.tools), which no registry serves: the log the device
// code writes its errors to.
package com.mob.tools

import android.util.Log

class MobLog private constructor() {

    fun d(t: Throwable) {
        Log.d("MobLog", t.toString(), t)
    }

    companion object {
        private val instance = MobLog()

        @JvmStatic
        fun getInstance(): MobLog = instance
    }
}
