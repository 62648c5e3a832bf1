package com.talravel.aidata.common.utils

import android.util.Log
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 数字工具类
 * */
object NumberUtils {

    /**
     * 元字符串转分
     * */
    fun convertYuanToFen(value: String?): String {
        // Null gives an empty string. The value must be a whole number of yuan, so "12" becomes
        // "1200", while "12.5" fails toInt and also returns an empty string.
        value ?: return ""
        return try {
            (value.toInt() * 100).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 分字符串转元
     * */
    fun convertFenToYuan(value: String?): String {
        // Integer division drops fractional yuan, so "250" becomes "2". Decimal or non-numeric
        // input returns an empty string.
        value ?: return ""
        return try {
            (value.toInt() / 100).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取价格: 分转元, 保留2位小数
     * */
    fun getPrice(value: Any?): String {
        // Int and Long are fen divided by 100 and formatted with two decimals, so 12345 becomes
        // "123.45". Unparsable strings and any other type, Double included, give "0.00".
        return if (value == null) {
            "0.00"
        } else if (value is Int) {
            val price = value.toDouble() / 100
            DecimalFormat("0.00").format(price)
        } else if (value is Long) {
            val price = value.toDouble() / 100
            DecimalFormat("0.00").format(price)
        } else if (value is String) {
            val price = (value.toDoubleOrNull() ?: 0.0) / 100
            DecimalFormat("0.00").format(price)
        } else {
            "0.00"
        }
    }

    /**
     * 根据小数点, 删除后面的部分 ex:111.22 -> 111
     * */
    fun deletePoint(str: String): String {
        // Keeps everything before the first dot, so ".5" becomes an empty string. A string without
        // a dot is returned as is.
        return if (str.contains(".")) {
            str.substring(0, str.indexOf("."))
        } else {
            str
        }
    }

    /**
     * >=10,000的显示xx.x万（四舍五入保留1位小数）
     * */
    fun getNumberWithPointOne(value: Any?, sign: String = "万"): String {
        // Only Int and String are handled, so a Long or Double returns "0". Int 12345 becomes
        // 1.2345 rounded to one decimal, giving "1.2万".
        return if (value == null) {
            "0"
        } else if (value is Int) {
            //不大于万, 直接显示
            if (value < 10000) {
                value.toString()
            } else {
                "${getPercentNumber(value.toDouble() / 10000, 1)}${sign}"
            }
        } else if (value is String) {
            // The threshold test uses the truncated Long, so "9999.9" prints "9999". Larger values
            // are divided from the full parsed string.
            val value1 = value.toDoubleOrNull() ?: 0.0
            //不大于万, 直接显示
            if (value1.toLong() < 10000) {
                value1.toLong().toString()
            } else {
                "${getPercentNumber(value.toDouble() / 10000, 1)}${sign}"
            }
        } else {
            "0"
        }
    }

    /**
     * 获取万及以上数字, 保留2位小数,如1.23万
     * */
    fun getNumberAsYi(value: Any?): String {
        // Uses the same tiers as getNumber with fixed 万 and 亿 units, but only Int and String
        // inputs are formatted.
        return if (value == null) {
            "0"
        } else if (value is Int) {
            if (value < 10000) {//不大于万, 直接显示
                value.toString()
            } else if (value < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 10000)}万"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 100000000)}亿"
            }
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            if (value1.toLong() < 10000) {//不大于万, 直接显示
                value1.toLong().toString()
            } else if (value1.toLong() < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 10000)}万"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 100000000)}亿"
            }
        } else {
            "0"
        }
    }

    /**
     * 获取万及以上数字, 现改为保留2位小数,如23.37万
     * */
    fun getNumber(value: Any?, sign: String = "万", yiSign: String = "亿"): String {
        // Below 10,000 the value is printed unscaled. Below 100,000,000 it is divided by 10,000
        // and gets sign; otherwise it is divided by 100,000,000 and gets yiSign. Both keep two
        // decimals, e.g. 233700 gives "23.37万".
        return if (value == null) {
            "0"
        } else if (value is Int) {
            if (value < 10000) {//不大于万, 直接显示
                value.toString()
            } else if (value < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 10000)}$sign"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 100000000)}$yiSign"
            }
        } else if (value is Long) {
            if (value < 10000) {//不大于万, 直接显示
                value.toString()
            } else if (value < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 10000)}$sign"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 100000000)}$yiSign"
            }
        } else if (value is Double) {
            // Doubles under 10,000 use Double.toString, so 1234.0 prints "1234.0" rather than a
            // whole number.
            if (value < 10000) {//不大于万, 直接显示
                value.toString()
            } else if (value < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(value / 10000)}$sign"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(value / 100000000)}$yiSign"
            }
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            if (value1.toLong() < 10000) {//不大于万, 直接显示
                value1.toLong().toString()
            } else if (value1.toLong() < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 10000)}$sign"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(value.toDouble() / 100000000)}$yiSign"
            }
        } else {
            "0"
        }
    }

    /**
     * 分转元后获取万及以上数字, 保留2位小数,如23.37万
     * */
    fun getNumberDayFor30(value: Any?): String {
        // Fen become whole yuan by integer division before tiering, and there is no 亿 tier: Int
        // 123456789 becomes 1234567 yuan and "123.46万".
        val decimalFormat = DecimalFormat("0")
        // Every call writes the raw value to the debug log under the tag "value_1".
        Log.d("value_1", "$value")
        return if (value == null) {
            "0"
        } else if (value is Int) {
            val valueInt = value / 100
            if (valueInt < 10000) {//不大于万, 直接显示
                decimalFormat.format(valueInt).toString()
            } else {//大于万, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(valueInt.toDouble() / 10000)}万"
            }
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            val valueInt = value1.toLong() / 100
            if (valueInt < 10000) {//不大于万, 直接显示
                decimalFormat.format(valueInt).toString()
            } else {//大于万, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(valueInt.toDouble() / 10000)}万"
            }
        } else {
            "0"
        }
    }

    /**
     * 获取整数万数(不带单位), 不够万直接显示
     * */
    fun getNumberWithoutPointAndWan(value: Any?): String {
        // Above 10,000 the result is whole 万, truncated and without a unit, so 123456 gives "12".
        // Smaller values are printed as is.
        return if (value == null) {
            "0"
        } else if (value is Int) {
            if (value < 10000) {//不大于万, 直接显示
                value.toString()
            } else {//大于万, 保留整
                (value / 10000).toString()
            }
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            if (value1.toLong() < 10000) {//不大于万, 直接显示
                value1.toLong().toString()
            } else {//大于万, 保留整
                (value1.toLong() / 10000).toString()
            }
        } else {
            "0"
        }
    }

    /**
     * 获取万及以上数字(不够万直接显示), 保留0位小数,如23万
     * */
    fun getNumberWithoutPoint(value: Any?, sign: String = "万"): String {
        // Like getNumberWithoutPointAndWan but appends sign, e.g. 123456 gives "12万". Fractions of
        // 万 are truncated, not rounded.
        return if (value == null) {
            "0"
        } else if (value is Int) {
            if (value < 10000) {//不大于万, 直接显示
                value.toString()
            } else {//大于万, 保留整
                "${value / 10000}$sign"
            }
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            if (value1.toLong() < 10000) {//不大于万, 直接显示
                value1.toLong().toString()
            } else {//大于万, 保留整
                "${value1.toLong() / 10000}$sign"
            }
        } else {
            "0"
        }
    }

    /**
     * BigDecimal(Double) keeps the exact binary value, so a tie at .5 is decided by that value and
     * not by the decimal literal. A null point means two decimals, and trailing zeros are kept,
     * e.g. 2.5 gives "2.50".
     */
    fun getPercentNumber(value: Double, point: Int? = 2): String {
        val b = BigDecimal(value)
        return b.setScale(point ?: 2, BigDecimal.ROUND_HALF_UP).toString()
    }

    /**
     * 获取百分比
     * */
    fun getPercent(value: Double, point: Int? = 2): String {
        // Scales a ratio to percent before rounding: 0.5 gives "50.00%", and point 0 gives "50%".
        val b = BigDecimal(value * 100)
        return "${b.setScale(point ?: 2, BigDecimal.ROUND_HALF_UP).toString()}%"
    }

    /**
     * 获取价格/金额类的数字: 分转元, 超过1万显示为xxx万
     * */
    fun getAmountNumber(value: Any?, sign: String = "万", yiSign: String = "亿"): String {
        // Int and String are fen, floored to whole yuan before the 万/亿 tiers: 2500000 fen is 25000
        // yuan, shown as "2.50万".
        return if (value == null) {
            "0"
        } else if (value is Int) {
            val valueInt = value / 100
            if (valueInt < 10000) {//不大于万, 直接显示
                valueInt.toString()
            } else if (valueInt < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(valueInt.toDouble() / 10000)}$sign"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(valueInt.toDouble() / 100000000)}$yiSign"
            }
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            val valueInt = value1.toLong() / 100
            if (valueInt < 10000) {//不大于万, 直接显示
                valueInt.toString()
            } else if (valueInt < 100000000) {//大于万, 小于亿, 显示万,保留2位小数, 不散点0
                "${getPercentNumber(valueInt.toDouble() / 10000)}$sign"
            } else {//大于1亿, 显示亿, 保留2位小数, 不散点0
                "${getPercentNumber(valueInt.toDouble() / 100000000)}$yiSign"
            }
        } else {
            "0"
        }
    }

    /**
     * 判断金额分转元后, 是否大于10000
     * */
    fun IsAmountNumberBiggerThanWan(value: Any?, sign: String = "万"): Boolean {
        // True when the fen amount is at least 1,000,000, that is 10,000 yuan after integer
        // division; 999999 gives 9999 and false. Null and other types give false.
        return if (value == null) {
            false
        } else if (value is Int) {
            val valueInt = value / 100
            valueInt >= 10000
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            val valueInt = value1.toLong() / 100
            valueInt >= 10000
        } else {
            false
        }
    }

    /**
     * 判断数字是否大于10000
     * */
    fun isNumberBiggerThanWan(value: Any?, sign: String = "万"): Boolean {
        // The test is inclusive at 10,000, and strings are truncated first, so "9999.9" gives
        // false. Null and other types give false.
        return if (value == null) {
            false
        } else if (value is Int) {
            value >= 10000
        } else if (value is String) {
            val value1 = value.toDoubleOrNull() ?: 0.0
            value1.toLong() >= 10000
        } else {
            false
        }
    }

    fun addComma(str: String): String {
        return DecimalFormat(",###").format(str.toDouble())
    }

    /**
     * Divides by 100 first, then groups: "123456" becomes 1234.56, shown as "1,235" with
     * DecimalFormat's default half-even rounding.
     */
    fun addCommaDiv100(str: String): String {
        return DecimalFormat(",###").format((str.toDouble()) / 100)
    }

    /**
     * Matches only a whole string of one or more ASCII digits. Empty strings, signs and decimal
     * points fail, e.g. "-1" and "1.5".
     */
    fun checkIsNumber(args: String): Boolean {
        val pattern = Pattern.compile("[0-9]{1,}");
        return pattern.matcher(args).matches()
    }

    /**
     * 提供精确的小数位四舍五入处理
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    fun round(v: Double, scale: Int): Double {
        // A negative number of decimals is rejected.
        if (scale < 0) {
            throw IllegalArgumentException("The scale must be a positive integer or zero")
        }
        // Building from toString uses the Double's decimal text, so 2.345 rounds half-up to 2.35.
        // Dividing by one only applies the scale.
        val b = BigDecimal(v.toString())
        val one = BigDecimal("1")
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 不大于万直接显示, 小于十万转为万并保留1位小数, 否则转为整数万
     * */
    fun getNumberForZhiKuan(value: Number): String {
        // Only Long and Double are tiered. An Int or another Number falls through to toString, so
        // Int 50000 prints "50000".
        return if (value is Long) {
            // Between 10,000 and 100,000 one decimal is kept and a trailing ".0" is removed: 45000
            // gives "4.5万" and 50000 gives "5万". From 100,000 on, whole 万 are truncated, so 259999
            // gives "25万".
            if (value.toLong() < 10000) {//不大于万, 直接显示
                value.toString()
            } else if (value.toLong() < 100000) {
                //小于十万, 保留1位小数, x.0转为整数
                val str = getPercentNumber(value.toDouble() / 10000, 1)
                "${if (str.endsWith(".0")) str.subSequence(0, str.length - 2) else str}万"
            } else {//大于十万, 保留整
                "${value.toLong() / 10000}万"
            }
        } else if (value is Double) {
            // Doubles under 10,000 print via Double.toString, e.g. "1234.5". From 100,000 on,
            // toInt is applied before dividing.
            if (value.toDouble() < 10000) {//不大于万, 直接显示
                value.toString()
            } else if (value.toDouble() < 100000) {
                //小于十万, 保留1位小数, x.0转为整数
                val str = getPercentNumber(value.toDouble() / 10000, 1)
                "${if (str.endsWith(".0")) str.subSequence(0, str.length - 2) else str}万"
            } else {//大于十万, 保留整
                "${value.toInt() / 10000}万"
            }
        } else {
            value.toString()
        }
    }

    /**
     * 小于万则去掉小数点, 否则显示为万/亿, 保留2位小数
     * */
    fun getAverageNumForZhiKuan(value: Double): String {
        // Below 10,000 the fraction is truncated, e.g. 1234.9 gives "1234". Larger values use
        // getNumber's Double tiers.
        return if (value < 10000) {
            value.toInt().toString()
        } else {
            getNumber(value)
        }
    }

    /**
     * 获取百分比, 默认保留1位小数, 去掉结尾的.0
     * */
    fun getPercentForZhiKuan(value: Double, point: Int? = 1): String {
        // Rounds to one decimal by default and strips ".0", so 0.12 gives "12%" and 0.123 gives
        // "12.3%".
        val b = BigDecimal(value * 100)
        val str = "${b.setScale(point ?: 1, BigDecimal.ROUND_HALF_UP).toString()}"
        return "${if (str.endsWith(".0")) str.replace(".0", "") else str}%"
    }

}
