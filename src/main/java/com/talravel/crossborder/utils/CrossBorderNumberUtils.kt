/*
 * Formats numeric strings and doubles for display: amounts scaled into 万 or 亿 units, US thousands
 * separators, percentages and ratios, plus currency-code-to-symbol lookup. Most methods parse
 * leniently, turning null or unparseable input into a fixed fallback such as "0", "" or 0F. The
 * 万/亿 formatters divide by 10^8 or 10^4 before rounding and then append the unit. Rounding goes
 * through BigDecimal with HALF_UP or DOWN, and the percent helpers share getPercentNumber or
 * getPercent. No state is shared apart from the lazily built currency map.
 */
package com.talravel.crossborder.utils

import com.talravel.crossborder.utils.ext.stripTrailingZerosManually
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

object CrossBorderNumberUtils {
    /**
     * Only whole-number strings convert; "1.5" makes toInt throw, so the result is "".
     */
    fun convertYuanToFen(value: String?): String {
        return if (value == null) "" else try {
            (value.toInt() * 100).toString()
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Integer division drops the remainder, so "150" gives "1".
     */
    fun convertFenToYuan(value: String?): String {
        return if (value == null) "" else try {
            (value.toInt() / 100).toString()
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * 展示价格 一万 一亿,保留两位小数所带单位 元
     */
    /**
     * [lessWithDecimal] false drops the decimals from amounts below 1万, which carry no unit.
     */
    fun getPrice(value: String?, nonNegativeValue:Boolean=true, point:Int=2, lessWithDecimal: Boolean = true):String{
        // The input is in fen and is divided by 100 below. For example, "12345678" becomes
        // 123456.78, reaches the 万 branch as 12.345678, and rounds to "12.35万".
        if (value == null) {
            return "0"
        } else //是否取非负数 若是且为负值返回 —
            if (nonNegativeValue && value.startsWith("-"))
                return "—"
        var source=(value.toDoubleOrNull()?:0.0)/100
        var unitText=""
        if (source>=100000000){
            source/=100000000
            unitText="亿"
        }else if(source>=10000){
            source/=10000
            unitText="万"
        }
        // Numbers below 1万 keep `point` decimals unless lessWithDecimal is false.
        val scale = if (!lessWithDecimal && unitText.isEmpty()) 0 else point
        return BigDecimal(source.toString()).setScale(scale, RoundingMode.HALF_UP).run {
            return this.stripTrailingZerosManually().toPlainString()+unitText
        }
    }

    /**
     * @description: 按美国千分位展示数值
     */
    fun getNumberByUS(value: Any?): String {
        // Only Int and String are formatted; any other type yields "0".
        if (value == null) return "0"
        return when (value) {
            is Int -> {
                getUsFormattedNumber(value.toString())
            }
            is String -> {
                getUsFormattedNumber(value)
            }
            else -> {
                "0"
            }
        }
    }

    /**
     * @description: 千分位展示数值
     */
    private fun getUsFormattedNumber(value: String): String = NumberFormat.getNumberInstance(Locale.US).run {
        // The string must parse as a Long, since toLong throws on input like "1.5". For example,
        // 1234567 becomes "1,234,567".
        this.maximumFractionDigits=0
        return this.format(value.toLong())
    }

    /**
     * 仅带有单位万亿的二级单位转换
     */
    fun getFansNumber(value: String?, nonNegativeValue:Boolean=true, point:Int=2)= getNumber(value, true,nonNegativeValue,point)

    /**
     * 展示不带有小数点的展示规则 一万 一亿
     */
    fun getNumberWithoutPoint(value: String?, nonNegativeValue:Boolean=true)= getNumber(value, true,nonNegativeValue,0)

    /**
     * 展示规则 一万 一亿,保留两位小数
     */
    /**
     * [lessWithDecimal] false drops the decimals from numbers below 1万, which carry no unit.
     */
    fun getNumber(value: String?, isRoundHalfUp:Boolean=true, nonNegativeValue:Boolean=true, point:Int=2, lessWithDecimal: Boolean = true):String{
        // A negative value returns "-" only when nonNegativeValue is true; otherwise the sign is
        // kept in preStr and the magnitude is scaled.
        if (value == null) {
            return "0"
        } else //是否取非负数 若是且为负值返回 -
            if (nonNegativeValue&& value.startsWith("-"))
                return "-"
        var preStr= if (value.startsWith("-") && !nonNegativeValue) "-" else ""
        // abs lets negatives reach the unit thresholds; for example, "-123456" with
        // nonNegativeValue false gives "-12.35万".
        var source=abs(value.toDoubleOrNull()?:0.0)
        var unitText=""
        if (source>=100000000){
            source/=100000000
            unitText="亿"
        }else if(source>=10000){
            source/=10000
            unitText="万"
        }
        // DOWN truncates instead, so 12.3456万 becomes 12.34.
        var round=if (isRoundHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN
        val digits = if (!lessWithDecimal && unitText.isEmpty()) 0 else point
        return BigDecimal(source.toString()).setScale(digits, round).run {
            return preStr+this.stripTrailingZerosManually()+unitText
        }
    }

    /**
     * 展示百分比 0.2相当于20% 不带百分号
     */
    fun getPercentNumber(value: Double?, point: Int? =2, isRoundHalfUp:Boolean=true): String {
        var scale=value?:0.0
        // The value is not multiplied by 100, and the plain toString keeps trailing zeros; 0.2
        // becomes "0.20".
        var divide=BigDecimal(scale)
        return divide.setScale(point?:2,if(isRoundHalfUp) RoundingMode.HALF_UP else RoundingMode.DOWN).run {
            return this.toString()
        }
    }

    /**
     * 展示百分比 0.2相当于20%
     */
    fun getPercentNumber(valueStr: String?, point:Int?=2, isRoundHalfUp:Boolean=true):String{
        val value = (valueStr?.toDoubleOrNull())?: return ""
        return getPercentNumber(value, point, isRoundHalfUp)
    }

    /**
     * 获取占比 例如 20%
     */
    fun getRatioNumber(valueStr: String?,totalValue:String?,point:Int?=2):Float{
        // Returns 0F when either input is unparseable or the total is zero. For example, "1" over
        // "4" gives 0.25, then "0.25", then 0.25F.
        val value = (valueStr?.toDoubleOrNull())?: return 0F
        val total = (totalValue?.toDoubleOrNull())?: return 0F
        if(total==0.0) return 0F
        val ratio=value/total
        return getPercentNumber(ratio,point).toFloatOrNull()?:0F
    }

    /**
     * 百分比展示,用于展示的 会带上百分号 要用于运算 请用上面三个方法
     */
    fun getPercent(value: String?,point:Int?=2): String {
        return getPercent(value?.toDoubleOrNull()?:0.0,point)
    }

    fun getPercent(value: Double,point:Int?=2): String {
        // For example, 0.1234 becomes 12.34, which is formatted with a "%" suffix.
        return BigDecimal(value*100).setScale(point?:2,RoundingMode.HALF_UP).run {
            return this.stripTrailingZerosManually().toPlainString()+"%"
        }
    }

    /**
     * 展示带符号的百分比，数值不乘以100
     */
    fun getOnlyPercentWithUnit(value: String?,point:Int?=2): String {
        val v=value?.toDoubleOrNull()?:0.0
        // Only positive values get "+"; negatives keep BigDecimal's own minus sign, and zero gets
        // no sign.
        val preSign= if (v>0) "+" else ""
        return BigDecimal(v).setScale(point?:2,RoundingMode.HALF_UP).run {
            return preSign+this.stripTrailingZerosManually().toPlainString()+"%"
        }
    }

    /**
     * 计算占比
     */
    fun computeRatio(num: String?, sumNum: String?, point: Int=2): String {
        val fNum=(num?.toDoubleOrNull())?:0.0
        // An unparseable num counts as 0, but an unparseable sum gives "". A zero sum returns "0"
        // with no percent sign.
        val sum=(sumNum?.toDoubleOrNull())?: return ""
        if (sum==0.0) return "0"
        val ratio=fNum/sum
        return getPercent(ratio,point)
    }

    /**
     * 保留任意位小数(四舍五入)
     */
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        // Building from v.toString() rounds the decimal text rather than the binary double, so
        // 2.675 at scale 2 gives 2.68. Dividing by 1 only applies the scale and HALF_UP rounding.
        val b1 = BigDecimal(v.toString())
        val b2 = BigDecimal("1")
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toDouble()
    }

    fun translateUnitToSign(s: String): String {
        // Unknown codes come back unchanged. Some symbols are shared, such as "$" for USD and AUD
        // and "¥" for CNY and JPY.
        return mUnitMap[s]?:s
    }

    /**
     * The map is built on first lookup only.
     */
    private val mUnitMap: HashMap<String, String> by lazy {
        HashMap<String, String>().apply {
            put("USD", "$")
            put("CNY", "¥")
            put("GBP", "£")
            put("AUD", "$")
            put("BRL", "R$")
            put("KWD", "K.D.")
            put("AED", "AED")
            put("NTD", "NT$")
            put("PHP", "PHP")
            put("PLN", "PLN")
            put("ZAR", "R")
            put("SEK", "SEK")
            put("SGD", "SGD")
            put("EURO", "€")
            put("EUR", "€")
            put("RUB", "₽")
            put("NZD", "NZ$")
            put("JPY", "¥")
        }
    }
    /**
     * 不论大小返回大的值放在第2个
     */
    fun swap(a: Long, b: Long): LongArray {
        // Equal values keep the order (a, b).
        return if (a > b) longArrayOf(b, a) else longArrayOf(a, b)
    }
}
