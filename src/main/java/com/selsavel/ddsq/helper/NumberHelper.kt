/*
 * Number utilities built on BigDecimal rounding: a digit-pattern check, rounding to a scale,
 * shortening large counts with the 万 unit, and a cash figure from a price and a ratio. Every
 * rounding step goes through formatNumber.
 */
package com.selsavel.ddsq.helper

import android.text.TextUtils
import java.math.BigDecimal
import java.util.regex.Pattern

object NumberHelper {
    private val percent = 40.0

    /**
     * Accepts unsigned digits with an optional fraction: "12" and "1.5" match, while "-1", ".5"
     * and "1." do not.
     */
    private val mNumberPattern = Pattern.compile("[0-9]+(\\.[0-9]+)?");

    fun isNumber(content: String): Boolean {
        if (TextUtils.isEmpty(content) || countStr(content, ".") > 1) { //排除为空或有多个{.}的字符串
            return false
        }
        return mNumberPattern.matcher(content).matches()
    }

    @JvmOverloads
    fun formatNumber(
        number: Double,
        newScale: Int,
        roundingMode: Int = BigDecimal.ROUND_HALF_DOWN
    ): Double {
        // valueOf works from the double's shortest decimal string. With the default half-down
        // mode, 1.235 at scale 2 gives 1.23.
        return BigDecimal.valueOf(number).setScale(newScale, roundingMode).toDouble()
    }

    /**
     * Counts non-overlapping matches by cutting the text after each match and recursing on the
     * rest; "1.2.3" with "." gives 2.
     */
    private fun countStr(text: String, sub: String): Int {
        var text = text
        var counter = 0
        if (text.indexOf(sub) == -1) {
            return 0
        } else if (text.indexOf(sub) != -1) {
            text = text.substring(text.indexOf(sub) + sub.length)
            counter++
            counter += countStr(text, sub)
        }
        return counter
    }

    /**
     * Values above 10000 are shown in 万 at two decimals, with a trailing .00 or .0 dropped. For
     * example, 12345 gives "1.23万" and 20000 gives "2万", while exactly 10000 stays "10000".
     */
    fun numToW(number: Int): String {
        if (number >= 10000000) {
            var str: String = formatNumber(number / 10000.toDouble(), 2).toString() + "万"

            str = str.replace(".00万", "万")
            str = str.replace(".0万", "万")

            return str
        } else if (number > 10000) {
            var str: String = formatNumber(number / 10000.toDouble(), 2).toString() + "万"

            str = str.replace(".00万", "万")
            str = str.replace(".0万", "万")

            return str
        } else {
            return number.toString()
        }
    }

    /**
     * Rounds half-up to two decimals. For example, price 100 and ratio 5 give 100*5*40/10000 =
     * 2.0, returned as "2.0".
     */
    fun countReturnCash(price: Double, ratio: Double): String {
        return (formatNumber(price * ratio * percent / 10000, 2, BigDecimal.ROUND_HALF_UP)).toString()
    }
    /**
     * The multiplication is done in Float before widening, so the result carries float precision.
     */
    fun countReturnCash(price: Float, ratio: Float): String {
        return (formatNumber((price * ratio * percent / 10000).toDouble(), 2, BigDecimal.ROUND_HALF_UP)).toString()
    }
}
