/*
 * Provides string checks and number formatting. Emptiness is decided only in isEmpty, which treats
 * null, the literal text "null" and the empty string alike. isPhone, isEquals and the numeric
 * checks build on it, and toInteger relies on isIntNumber so it can fall back to 0.
 */
package com.selsavel.tools.helper

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.regex.Pattern

object StringHelper {

    /**phone判断*/
    fun isPhone(str: String?): Boolean {
        // toString turns null into "null", which isEmpty then rejects; removing the spaces turns
        // "138 0013 8000" into an 11-digit candidate.
        val phone = str.toString().replace(" ", "").trim()
        if (isEmpty(phone) || phone.length != 11) {
            return false
        }
        // The whole string must be one of the listed three-digit prefixes followed by exactly 8
        // more digits.
        val p = Pattern.compile("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$");
        val m = p.matcher(phone)
        return m.matches()
    }

    /**
     * 判断是否为空内容
     */
    fun isEmpty(content: String?): Boolean {
        // A blank string such as " " does not count as empty here.
        return content == null || content == "null" || content.isNotEmpty() == false
    }

    /**
     * 判断是否为非空内容
     */
    fun isNotEmpty(content: String?): Boolean {
        return !isEmpty(content)
    }

    fun isEquals(content1: String?, content2: String?): Boolean {
        val isEmpty1 = isEmpty(content1)
        val isEmpty2 = isEmpty(content2)
        // Two empty values are equal even when they differ, so null and "" give true, while one
        // empty and one non-empty value gives false.
        if (isEmpty1 && isEmpty2) {
            return true
        } else if (isEmpty1) {
            if (!isEmpty2) {
                return false
            }
        } else if (isEmpty2) {
            if (!isEmpty1) {
                return false
            }
        }
        return content1 == content2
    }

    fun isEqualsNotNull(content1: String?, content2: String?): Boolean {

        // Unlike isEquals, two empty values give false here.
        if (isNotEmpty(content1) && isNotEmpty(content2) && content1 == content2) {
            return true
        }
        return false
    }

    /**
     * 判读是否为真实数字内容
     */
    fun isDoubleNumber(content: String?): Boolean {

        var isDigit: Boolean? = null
        if (isEmpty(content)) {
            return false
        }
        try {
            content!!.toDouble()
            isDigit = true
        } catch (e: Exception) {
            isDigit = false
        }
        return isDigit
    }

    /**
     * 格式化money
     */
    fun formatMoney(number: Double): String {

        return formatNumber(number).toString()
    }

    fun formatMoneyDouble(number: Double): Double {

        return formatNumber(number)
    }

    fun formatNumber(number: Double): Double {
        // FLOOR rounds toward negative infinity, so 2.349 gives 2.34 and -2.341 gives -2.35;
        // valueOf works from the double's decimal text, so 0.1 is scaled as 0.1.
        return BigDecimal.valueOf(number).setScale(2, RoundingMode.FLOOR).toDouble()
    }

    fun formatNumber(number: Double, length: Int): Double {
        return BigDecimal.valueOf(number).setScale(length, RoundingMode.FLOOR).toDouble()
    }

    /**
     * 格式化money
     */
    fun formatMoney(number: String): String {

        var text: String? = null
        if (isNotEmpty(number) && isDoubleNumber(number)) {
            // The formatter uses the default locale with grouping and sets at most two decimals
            // with no minimum, so "1234.567" can give "1,234.57" and "5" gives "5". Unlike
            // formatMoney(Double), this rounds instead of flooring.
            val formatter = NumberFormat.getNumberInstance()
            formatter.maximumFractionDigits = 2
            text = formatter.format(java.lang.Double.valueOf(number))
        } else {
            text = "0.00"
        }

        return text
    }

    /**
     * 判断是否为整型数字
     */
    fun isIntNumber(content: String?): Boolean {

        var isDigit: Boolean? = null
        isDigit = false
        if (isNotEmpty(content)) {
            try {
                // toInt throws when the value is outside the Int range, so "3000000000" gives
                // false here while isLongNumber accepts it.
                content!!.toInt()
                isDigit = true
            } catch (e: Exception) {
                isDigit = false
            }

        }
        return isDigit
    }

    /**
     * 判断是否为长整型数字
     */
    fun isLongNumber(content: String?): Boolean {

        var isDigit: Boolean? = null
        isDigit = false
        if (isNotEmpty(content)) {
            try {
                content!!.toLong()
                isDigit = true
            } catch (e: Exception) {
                isDigit = false
            }

        }
        return isDigit
    }

    /**
     * 判断是否为全数字.
     *
     * @return true:全为数字 false:不全为数字
     */
    fun isNumeric(str: String?): Boolean {
        var allDigits = false
        if (StringHelper.isNotEmpty(str)) {
            val pattern = Pattern.compile("[0-9]*")
            // matches needs the whole string to be digits, so "12a" and " 12" fail; an empty
            // string never gets here and gives false.
            allDigits = pattern.matcher(str).matches()
        }
        return allDigits
    }

    /**
     * 转换为整型，失败时返回0
     */
    fun toInteger(content: String?): Int {

        // Any input that is not a valid Int, such as "abc" or "3000000000", leaves the result at
        // 0.
        var number = 0
        try {
            if (StringHelper.isIntNumber(content)) {
                number = content!!.toInt()

            }
        } catch (e: Exception) {
            number = 0
        }

        return number
    }
}
