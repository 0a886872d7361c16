package com.selsavel.tools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.selsavel.tools.helper.ActivityCollector
import com.selsavel.tools.mmkv.XKeyValueHelper
import com.selsavel.tools.toast.ToastHelper

object BaseToolsApp {

    /**
     * Call once from Application.onCreate, before any other helper here is used. isDebug turns
     * LoggerHelper output on or off. The channel is accepted, but nothing in these helpers reads it.
     */
    fun initLibrary(app: Application, isDebug: Boolean, channel: String) {
        XKeyValueHelper.init(app)
        ToastHelper.init(app)

        // Cleared first, so a second call does not print every line twice.
        Logger.clearLogAdapters()
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return isDebug
            }
        })

        // Every activity is tracked from creation to destruction, so ActivityCollector.appExit()
        // can finish them all without the activities registering themselves.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityCollector.addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityCollector.removeActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
