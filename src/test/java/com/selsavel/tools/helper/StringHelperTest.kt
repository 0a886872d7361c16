/*
 * Fixes StringHelper's phone-number and emptiness rules with example inputs.
 */
package com.selsavel.tools.helper

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringHelperTest {
    @Test
    fun phoneNumbersTheLoginScreenAccepts() {
        assertTrue(StringHelper.isPhone("13800138000"))
        // Spaces between digit groups are accepted, so they are not counted against the eleven
        // digits.
        assertTrue(StringHelper.isPhone("138 0013 8000"))
        assertFalse(StringHelper.isPhone(null))
        assertFalse(StringHelper.isPhone(""))
        assertFalse(StringHelper.isPhone("1380013800"))
        // Eleven digits are not enough on their own: a second digit of 2 is refused where 3 is
        // accepted.
        assertFalse(StringHelper.isPhone("12800138000"))
        assertFalse(StringHelper.isPhone("1380013800a"))
    }

    @Test
    fun theTextNullCountsAsEmpty() {
        assertTrue(StringHelper.isEmpty("null"))
        assertTrue(StringHelper.isEmpty(""))
        // Whitespace is not trimmed, so a single space counts as text.
        assertFalse(StringHelper.isEmpty(" "))
    }
}
