/*
 * Converts epoch milliseconds to and from text and derives calendar facts from them. Each call
 * builds its own SimpleDateFormat or Calendar, so no formatter state is shared between calls.
 */
package com.selsavel.tools.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Times are epoch milliseconds, read and written in the device's time zone.
 */
object TimeHelper {

    fun formatTime(time: Long, pattern: String): String {
        // Locale.CHINA fixes the language of text fields such as month and weekday names; numeric
        // patterns are unaffected.
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))
    }

    /**
     * Empty text, or text that does not fit the pattern, gives 0.
     */
    fun formatTimeToLong(time: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        if (StringHelper.isEmpty(time)) {
            return 0
        }
        return try {
            // parse reads from the start of the text and ignores anything after the part that fits
            // the pattern. A null Date is also mapped to 0.
            SimpleDateFormat(pattern, Locale.CHINA).parse(time!!)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    fun getNowTime(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Midnight at the start of the first day of the month that time falls in.
     */
    fun getCurrentMonthStartTime(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Only the day and clock fields are reset, so month and year stay. A moment on the 17th at
        // 15:30 becomes the 1st at 00:00:00.000 of the same month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * True for any moment of today, from midnight to the last millisecond.
     */
    fun isTodayTime(time: Long): Boolean {
        val day = Calendar.getInstance()
        day.timeInMillis = time
        val today = Calendar.getInstance()
        // Comparing year and day of year, not day of month, keeps the same day number in another
        // month or year from counting.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Day of the month, 1 to 31.
     */
    fun getDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar.get(Calendar.DAY_OF_MONTH)
    }
}
