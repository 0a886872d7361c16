/*
 * Pins down how TimeHelper reads and writes server time strings in the device's default time zone.
 * Each expected value comes from millis(), which builds the same wall-clock moment through
 * Calendar, so the checks hold whatever zone the test runs in. The today checks take their bounds
 * from getNowTime() itself, so they stay stable on any day.
 */
package com.selsavel.tools

import android.app.Application
import com.selsavel.tools.helper.TimeHelper
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The time rules of the sign-in calendar (SignDateAdapter) and the favourites' expiry
 * (FavoriteTbGoodsAdapter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeHelperTest {

    private fun millis(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0): Long {
        val calendar = Calendar.getInstance()
        // clear() drops the current time, milliseconds included, so the result lands exactly on
        // the given second.
        calendar.clear()
        // Calendar months count from zero, so March is passed in as 3 and set as 2.
        calendar.set(year, month - 1, day, hour, minute, second)
        return calendar.timeInMillis
    }

    @Test
    fun serverTimesReadAsLocalMillis() {
        assertEquals(millis(2024, 3, 5, 10, 20, 30), TimeHelper.formatTimeToLong("2024-03-05 10:20:30"))
        assertEquals(millis(2024, 3, 5), TimeHelper.formatTimeToLong("2024-03-05", "yyyy-MM-dd"))
        // A missing or malformed time gives 0, so a coupon with no end time reads as expired.
        assertEquals(0L, TimeHelper.formatTimeToLong(null))
        // A date without a time part does not match the default date-and-time pattern of the first
        // check, so it also gives 0.
        assertEquals(0L, TimeHelper.formatTimeToLong("2024-03-05"))
    }

    @Test
    fun accountCreationDayStartsAtMidnight() {
        // SignDateAdapter's rule: created at 18:45 still allows make-up sign-in for that whole day.
        val created = TimeHelper.formatTimeToLong("2024-03-05 18:45:00")
        // Formatting with a literal 00:00:00 time and parsing back gives local midnight of the
        // creation day: 18:45 on 5 March becomes 5 March 00:00.
        val createDay = TimeHelper.formatTimeToLong(TimeHelper.formatTime(created, "yyyy-MM-dd 00:00:00"))
        assertEquals(millis(2024, 3, 5), createDay)
        assertEquals(5, TimeHelper.getDay(created))
    }

    @Test
    fun monthStartAndToday() {
        // The last second of a leap day still lies in February, so the month start is 1 February
        // 00:00.
        assertEquals(millis(2024, 2, 1), TimeHelper.getCurrentMonthStartTime(millis(2024, 2, 29, 23, 59, 59)))

        val now = TimeHelper.getNowTime()
        val todayStart = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertTrue(TimeHelper.isTodayTime(now))
        assertTrue(TimeHelper.isTodayTime(todayStart))
        // One millisecond before local midnight is yesterday, which shows isTodayTime tests the
        // calendar day, not a 24-hour window back from now.
        assertFalse(TimeHelper.isTodayTime(todayStart - 1))
        assertTrue(TimeHelper.getCurrentMonthStartTime(now) <= todayStart)
    }
}
