package com.selsavel.tools.helper

import android.app.Activity

/**
 * Holds every live activity. BaseToolsApp.initLibrary adds and removes them through activity
 * lifecycle callbacks, so activities need not call addActivity/removeActivity themselves.
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    /**
     * Adding an activity twice keeps one entry.
     */
    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every tracked activity. The process itself is left to the system.
     */
    fun appExit() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }
}
