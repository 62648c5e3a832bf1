/*
 * Formats numbers for display: values held in hundredths are divided by 100, counts of 10000 or
 * more are scaled into 万 (10^4) or 亿 (10^8) units, ratios become percent strings, and currency
 * codes map to symbols. The object keeps no state except a currency map that is built on first
 * use. Most formatters take Any? and branch on the runtime type, and many return "0" for null or
 * unhandled types. Decimal places mostly come from getPercentNumber, which rounds a BigDecimal by
 * HALF_UP or DOWN. The DecimalFormat-based methods use that class's default HALF_EVEN rounding
 * instead. getNumber is the shared core that getIntervalDesc, getAverageNumForZhiKuan and
 * getZxhNumber call with fixed options.
 */
package com.talravel.crossborder.widget

import android.util.Log
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.math.roundToInt

object ZhyYiNumberUtils {

    fun formatWithCommas(num: Long):String{
        // Grouping follows the default locale, so 1234567 becomes "1,234,567" under a US locale
        // but may use other separators elsewhere.
        val numberInstance = NumberFormat.getNumberInstance()
        return numberInstance.format(num)
    }

    fun computeRatio(num: String?, sumNum: String?, point: Int = 2):String{
        // An unparseable numerator counts as 0. An unparseable denominator returns "", and a zero
        // denominator returns "0" without a percent sign. For example, "1" over "3" gives 33.333…
        // and then "33.33%".
        val doubleNum:Double = num?.toDoubleOrNull()?:0.0
        val doubleSumNum:Double = sumNum?.toDoubleOrNull()?:return ""
        if (doubleSumNum == 0.0) return "0"
        return getPercent(doubleNum/doubleSumNum, point)
    }

    /**
     * Returns the pair in ascending order, so getIntervalDesc can print a range with the smaller
     * bound first whatever order the caller used.
     */
    fun swap(a:Long, b:Long):LongArray = if (a > b){
        longArrayOf(b,a)
    }else longArrayOf(a,b)

    /**
     * 元转分
     */
    fun convertYuanToFen(value:String?):String{
        if (value == null) return ""
        return try {
            // toInt rejects decimal text such as "1.5", so that input ends up as "".
            value.toInt().times(100).toString()
        }catch (e:Exception){
            ""
        }
    }

    fun convertFenToYuan(value:String?):String{
        if (value == null) return ""
        return try {
            // Integer division truncates, so "199" becomes "1" and the remainder is dropped.
            value.toInt().div(100).toString()
        }catch (e:Exception){
            ""
        }
    }

    /**
     * 智库价
     */
    fun getZhiKuanPrice(value:Any?):String{
        // getPrice first divides by 100 with two decimals. Stripping trailing zeros then turns
        // 1500 into "15" and 1550 into "15.5".
        val priceString = getPrice(value)
        return BigDecimal(priceString.toDouble()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()?:"0"
    }

    fun getPrice(value: Any?):String{
        if (value == null) return "0"
        return when(value){
            is Int ->{
                // The divisor 100.0 forces floating division, so 12345 formats as "123.45".
                // DecimalFormat rounds HALF_EVEN here.
                DecimalFormat("0.00").format(value.div(100.0))
            }
            is Long->{
                DecimalFormat("0.00").format(value.div(100.0))
            }
            is String ->{
                // Text that does not parse formats as "0.00", while null input and unhandled types
                // return "0".
                DecimalFormat("0.00").format(value.toDoubleOrNull()?.div(100.0)?:0.0)
            }
            else ->{
                "0"
            }
        }
    }

    /**
     * Lazily built on first lookup. Several codes map to the code itself, and both "EUR" and
     * "EURO" map to the same sign.
     */
    private val mUnitMap by lazy {
        val map = HashMap<String, String>()
        map["USD"] = "$"
        map["CNY"] = "¥"
        map["GBP"] = "£"
        map["AUD"] = "$"
        map["BRL"] = "R$"
        map["KWD"] = "K.D."
        map["KRW"] = "₩"
        map["AED"] = "AED"
        map["NTD"] = "NT$"
        map["PHP"] = "PHP"
        map["PLN"] = "PLN"
        map["ZAR"] = "R"
        map["SEK"] = "SEK"
        map["SGD"] = "SGD"
        map["EUR"] = "€"
        map["EURO"] = "€"
        map["RUB"] = "₽"
        map["NZD"] = "NZ$"
        map
    }

    fun translateUnitToSign(s:String):String{
        // The lookup is case-sensitive, and unknown codes come back unchanged.
        return mUnitMap[s] ?: s
    }

    fun deletePoint(str:String):String{
        return if (str.contains(".")){
            // Cuts at the first dot without rounding, so "12.9" becomes "12" and ".5" becomes "".
            str.substring(0, str.indexOf("."))
        }else str
    }

    fun getNumberWithPointOne(num:Any? , sign: String = "万"):String{
        if (num == null){
            return "0"
        }
        val numStr: String = num.toString()
        // Truncates toward zero. Unparseable input becomes 0, and any negative value stays on the
        // plain integer path.
        val scaleNum = numStr.toDoubleOrNull()?.toLong()?:0

        return if (scaleNum < 10000){
            "$scaleNum"
        }else{
            val dividedNum = numStr.toDouble()/10000
            val percentNumber = getPercentNumber(dividedNum, 1)
            "$percentNumber$sign"
        }
    }

    /**
     * 不足1万取整，超过1万显示万，超过1亿显示亿
     */
    fun getNumberAsYi(value: Any?): String {
        if (value == null) {
            return "0"
        }
        return if (value is Int) {
            if (value < 10000) {
                value.toString()
            } else if (value < 100000000) {
                // Four decimals collapse to two with HALF_UP, so 123456 becomes "12.35万".
                val percentNumber = getPercentNumber(value.toDouble() / 10000)
                "${percentNumber}万"
            } else {
                val percentNumber = getPercentNumber(value.toDouble() / 100000000)
                "${percentNumber}亿"
            }
        } else if (value is String) {
            // Long and Double inputs are not matched, so they fall to the final "0". For Strings,
            // the fraction is dropped before the thresholds are compared.
            val longValue = (value.toDoubleOrNull() ?: 0.0).toLong()
            if (longValue < 10000) {
                longValue.toString()
            } else if (longValue < 100000000) {
                val percentNumber = getPercentNumber(value.toDouble() / 10000)
                "${percentNumber}万"
            } else {
                val percentNumber = getPercentNumber(value.toDouble() / 100000000)
                "${percentNumber}亿"
            }
        } else {
            "0"
        }
    }


    /**
     * 组装数字，超过1万用 [unit]，超过1亿用 [yiUnit]
     * 保留 [point] 位小数
     * [isRoundWhenLessThan10000] 不足1万时取整
     * [ignoreNegative] 负数直接返回 0
     * [isRoundHalfUp] 四舍五入/截断
     */
    fun getNumber(num:Any? ,unit: String = "万", yiUnit: String = "亿",
                  point: Int? = 2, isRoundWhenLessThan10000: Boolean = false, ignoreNegative: Boolean = false, isRoundHalfUp: Boolean = true) : String {
        if (num == null) {
            return "0"
        }

        // Negatives are spotted by their text form, so "-0.5" also returns "0".
        if (ignoreNegative && num.toString().startsWith("-")) {
            return "0"
        }

        val sn = num.toString()
        val distance: Number
        val sign: String
        // Whole-number text keeps an exact Long magnitude. Anything else becomes a Double, with
        // unparseable text treated as 0.0.
        var longValue= sn.toLongOrNull()
        if (longValue != null) {
            sign = if (longValue >= 0L) {
                ""
            } else {
                "-"
            }
            distance = Math.abs(longValue)
        } else {
            val doubleValue: Double = sn.toDoubleOrNull() ?: 0.0
            sign = if (doubleValue < 0) {
                "-"
            } else {
                ""
            }
            distance = Math.abs(doubleValue)
        }

        var resultStr: String? = null
        val stringValueBeforeConversion = distance.toString()
        if (distance.toDouble() < 10000) {
            // A Double with no fraction prints as "3.0", so it is shown as an integer. The check
            // reads the magnitude's own string form, not a formatted one.
            if (stringValueBeforeConversion.endsWith(".00") || stringValueBeforeConversion.endsWith(".0")){

                //  整数，如 3.0，取整
                resultStr = distance.toDouble().roundToInt().toString()

            }else if (distance is Long){

                //  整数
                resultStr = distance.toString()

            }else if (isRoundWhenLessThan10000 && distance is Double){

                //  少于1万，取整
                resultStr = distance.toDouble().roundToInt().toString()

            }else{

                //  保留小数位
                resultStr = getPercentNumber(distance.toDouble(), point, isRoundHalfUp)
            }
        } else if (distance.toDouble() < (100000000)) {
            // 123456 becomes 12.3456 and then "12.35万". With isRoundHalfUp false it becomes
            // "12.34万".
            val percentNumber = getPercentNumber(distance.toDouble() / 10000, point, isRoundHalfUp)

            resultStr = "$percentNumber$unit"

        } else {
            val percentNumber = getPercentNumber(distance.toDouble() / (100000000), point, isRoundHalfUp)

            resultStr = "$percentNumber$yiUnit"
        }
        // The sign is put back after scaling, so -123456 becomes "-12.35万".
        return "$sign${resultStr}"
    }

    fun getIntervalDesc(min: Long?, max: Long?):String?{
        var desc: String? = null
        // The fallback array is only built when a bound is missing, and those branches never read
        // it.
        val ls = if ((min != null) and (max != null)) {
            swap(min!!, max!!)
        } else {
            longArrayOf(min ?: 0, max ?: 0)
        }
        //互换
        if (min != null || max != null) {
            desc = if (min == null) {
                getNumber(max, "万", "亿", 0, false, false, true)?.plus("以下")
            } else if (max == null) {
                getNumber(min, "万", "亿", 0, false, false, true)?.plus("以上")
            } else {
                // Point 0 rounds scaled values to whole units, so bounds 15000 and 5000 print as
                // "5000-2万".
                getNumber(ls[0], "万", "亿", 0, false, false, true)?.plus("-")?.plus(getNumber(ls[1], "万", "亿", 0, false, false, true))
            }
        }
        return desc
    }

    fun getNumberDayFor30(value:Any?):String{
        val decimalFormat = DecimalFormat("0")
        // Logs every input at debug level under the tag "value_1".
        Log.d("value_1", value.toString())
        return if (value == null) "0"
        else if (value is Int) {
            // Integer division truncates the hundredths before the threshold check.
            val newValue = value.div(100)
            if (newValue < 10000) {
                decimalFormat.format(newValue).toString()
            } else {
                val percentNumber = getPercentNumber(newValue.toDouble() / 10000)
                "${percentNumber}万"
            }
        } else if (value is String) {
            // Dividing by the Float 100f promotes to Double. DecimalFormat("0") then rounds
            // HALF_EVEN, so "250" becomes "2" and "350" becomes "4".
            val num = (value.toDoubleOrNull() ?: 0.0) / 100f
            if (num < 10000) {
                decimalFormat.format(num).toString()
            } else {
                val percentNumber = getPercentNumber(num / 10000)
                "${percentNumber}万"
            }
        } else {
            "0"
        }
    }

    fun getNumberWithoutPointAndWan(value:Any?):String{
        if (value == null){
            return "0"
        }
        return if (value is Int){
            if (value < 10000){
                value.toString()
            }else{
                (value/10000).toString()
            }
        }else if (value is String){
            val doubleValue = value.toDoubleOrNull()?:0.0
            val longValue = doubleValue.toLong()
            if (longValue < 10000) longValue.toString()
            else (longValue/10000).toString()
        }else{
            "0"
        }
    }

    fun getNumberWithoutPoint(value:Any? , sign: String = "万"):String{
        if (value == null){
            return "0"
        }
        return if (value is Int){
            if (value < 10000){
                value.toString()
            }else{
                "" + value/10000 + sign
            }
        }else if (value is String){
            val doubleValue = value.toDoubleOrNull()?:0.0
            val longValue = doubleValue.toLong()
            if (longValue < 10000) longValue.toString()
            else "" + longValue/10000 + sign
        }else{
            "0"
        }
    }

    fun getPercentNumber(value: Double?, point: Int? = 2, isRoundHalfUp: Boolean = true): String {
        // BigDecimal(double) keeps the exact binary value, so 0.125 becomes "0.13" but 1.005
        // (stored just below 1.005) becomes "1.00". DOWN truncates toward zero. A null value gives
        // "0.00" at the default scale.
        return BigDecimal(value ?: 0.0).setScale(point?:2, if (isRoundHalfUp) {RoundingMode.HALF_UP} else RoundingMode.DOWN).toString()
    }

    /*保留小数位，默认2位*/
    fun getPercentNumber(value:String?, point:Int?=2, isRoundHalfUp: Boolean = true):String{
        // Unlike the Double overload, null or unparseable text returns "" instead of a zero
        // string.
        val doubleValue = value?.toDoubleOrNull() ?: return ""
        return getPercentNumber(doubleValue, point, isRoundHalfUp)
    }

    /*求比值 默认保留2位*/
    fun getRatioNumber(value:String?, totalValue:String?, point:Int?=2):Float{
        val doubleValue = value?.toDoubleOrNull() ?: return 0f
        val doubleTotalValue = totalValue?.toDoubleOrNull() ?: return 0f

        return if (doubleTotalValue==0.0){
            0f
        }else{
            // The result is the plain ratio and is not multiplied by 100, so "1" over "3" gives
            // 0.33f.
            val percentNumber = getPercentNumber(doubleValue / doubleTotalValue, point)
            percentNumber.toFloatOrNull() ?:0f
        }
    }

    /*保留2位*/
    fun getPercent(value:Double, point:Int?=2):String{
        // The value is scaled to a percentage first, so 0.5 gives "50.00%".
        val percentNumber = BigDecimal(value*100).setScale(point?:2, RoundingMode.HALF_UP).toString()
        return "$percentNumber%"
    }

    //  不含万/亿单位时，去掉末尾的 .00
    private fun changeAmountPoint(amount: String, sign: String = "万", yiSign: String = "亿", point: Int = 2): String {

        var result = amount
        // Builds a suffix of a dot followed by point zeros, such as ".00" for point 2. When point
        // is 0 or less, the suffix stays "." and matches nothing that was formatted at scale 0.
        var endWithString = "."
        if (point  > 0) {
            var i = 0
            do {
                endWithString += "0"
                i +=1
            } while ( i < point)
        }


        // Values that carry a unit keep their padding, so "12.00万" stays as it is while "12.00"
        // becomes "12".
        if (amount.contains(sign) || amount.contains(yiSign)) {

        } else if (amount.endsWith(endWithString)) {
            result = amount.replace(endWithString, "")
        }

        return result

    }

    /* 百元，化成 元*/
    fun getAmountNumber(value:Any?,
                        sign: String = "万",
                        yiSign: String = "亿",
                        point: Int = 2
    ):String{
        return if (value == null){
            "0"
        }else if (value is Int){
            // Input is in hundredths, so 150000 becomes 1500.0, then "1500.00", and finally "1500"
            // after changeAmountPoint.
            val num = value.toFloat()/100f
            changeAmountPoint(when {
                num < 10000f -> {
                    getPercentNumber(num.toDouble(), point)
                }
                num < 100000000f -> {
                    val percentNumber = getPercentNumber(num.toDouble() / 10000, point)

                    "$percentNumber$sign"
                }
                else -> {
                    val percentNumber = getPercentNumber(num.toDouble() / 100000000, point)

                    "$percentNumber$yiSign"
                }
            })
        }else if (value is Double){
            val num = value/100
            changeAmountPoint(when {
                num < 10000 -> {
                    getPercentNumber(num, point)
                }
                num < 100000000 -> {
                    val percentNumber = getPercentNumber(num / 10000, point)

                    "$percentNumber$sign"
                }
                else -> {
                    val percentNumber = getPercentNumber(num / 100000000, point)

                    "$percentNumber$yiSign"
                }
            })
        }else if (value is String){
            // Unparseable text counts as 0 and ends up as "0" after the ".00" suffix is removed.
            val num = (value.toDoubleOrNull()?:0.toDouble())/100f
            changeAmountPoint(when {
                num < 10000 -> {
                    getPercentNumber(num, point)
                }
                num < 100000000 -> {
                    val percentNumber = getPercentNumber(num / 10000, point)

                    "$percentNumber$sign"
                }
                else -> {
                    val percentNumber = getPercentNumber(num / 100000000, point)

                    "$percentNumber$yiSign"
                }
            })
        }else{
            "0"
        }
    }

    fun getAverageNumForZhiKuan(value: Double): String {
        return if (value < 10000){
            // toInt truncates toward zero, so 9999.9 shows as "9999".
            value.toInt().toString()
        }else{
            // 12345.6 is not whole-number text, so it takes the Double path in getNumber and
            // becomes "1.23万".
            getNumber(value,
                    "万",
                    "亿",
                    2,
                    false,
                    false,
                    true)
        }
    }

    fun IsAmountNumberBiggerThanWan(value:Any?):Boolean{
        return if (value == null){
            false
        }else if (value is Int){
            // The Int is in hundredths, so this holds from 1000000 upward.
            value/100 >= 10000
        }else if (value is String){
            // The value is truncated to a whole number before dividing by 100, so "999999.99"
            // gives 9999, which is false.
            val num = (value.toDoubleOrNull()?:0.toDouble()).toLong()/100
            num >= 10000
        }else{
            false
        }
    }

    fun IsAmountNumberBiggerThanYi(value:Any?):Boolean{
        return if (value == null){
            false
        }else if (value is Int){
            value/100 >= 100000000
        }else if (value is String){
            // The text must reach 10000000000 (10^8 after dividing by 100) to return true.
            val num = (value.toDoubleOrNull()?:0.toDouble()).toLong()/100
            num >= 100000000
        }else{
            false
        }
    }

    fun isNumberBiggerThanWan(value:Any?, sign: String = "万"):Boolean{
        return if (value == null){
            false
        }else if (value is Int){
            value >= 10000
        }else if (value is String){
            // The fraction is dropped before comparing, so "9999.9" is false.
            val num = (value.toDoubleOrNull()?:0.toDouble()).toLong()
            num >= 10000
        }else{
            false
        }
    }

    fun isNumberBiggerThanYi(value:Any?):Boolean{
        return if (value == null){
            false
        }else if (value is Int){
            value >= 100000000
        }else if (value is String){
            val num = (value.toDoubleOrNull()?:0.toDouble()).toLong()
            num >= 100000000
        }else{
            false
        }
    }



    fun addComma(str: String):String{
        val fmt = DecimalFormat(",###")
        // Double.valueOf throws NumberFormatException on text that is not numeric. The pattern
        // keeps no fraction and rounds HALF_EVEN, so "1234567.5" becomes "1,234,568".
        return fmt.format(java.lang.Double.valueOf(str)).toString()
    }

    /*
    三位逗号 除100
     */
    fun addCommaDiv100(str: String):String{
        val fmt = DecimalFormat(",###")
        // Divides by 100 before grouping, so "123456789" becomes 1234567.89 and then "1,234,568".
        return fmt.format(java.lang.Double.valueOf(str)/100).toString()
    }

    /**
     * 方法功能：判断一个字符串是否为数字类型
     * 分析过程：
     * 一、首先编译一个正则表达式。
     * 二、而后对写入的参数字符串进行匹配。
     * 三、最后返回匹配结果。
     */
    fun checkIsNumber(args: String):Boolean{
        val pattern = Pattern.compile("[0-9]{1,}")
        val matcher = pattern.matcher(args)
        // matches() needs the whole string to be ASCII digits, so "", "-1" and "1.5" all return
        // false.
        return matcher.matches()
    }

    /**
     * 精确的小数点位数
     */
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        // Going through the decimal string avoids the binary expansion, so round(1.005, 2) gives
        // 1.01, whereas getPercentNumber gives "1.00". A negative scale throws
        // IllegalArgumentException from require.
        val b1 = BigDecimal(v.toString())
        val b2 = BigDecimal("1")
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toDouble()
    }

    /*Long 与 Double 分别处理，超过1万显示万*/
    fun getNumberForZhiKuan(value: Number): String {
        return if (value is Long){
            when {
                value < 10000 -> {
                    value.toString()
                }
                value < 100000 -> {
                    //   保留1位小数，去掉末尾的 .0
                    val percentNumber = getPercentNumber(value.toDouble() / 10000, 1)
                    // Trims a whole result, so 20000 shows as "2万", while 12000 shows as "1.2万".
                    val replaceString = if (percentNumber.endsWith(".0")){
                        percentNumber.substring(0, percentNumber.length-2)
                    }else percentNumber

                    "${replaceString}万"
                }
                else -> {
                    // From 100000 up, Long division truncates, so 156789 becomes "15万".
                    val num = value/10000
                    "${num.toString()}万"
                }
            }
        }else if (value is Double){
            when {
                value < 10000 -> {
                    // Double's own toString is used, so 12.0 prints as "12.0".
                    value.toString()
                }
                value < 100000 -> {
                    //   保留1位小数，去掉末尾的 .0
                    val percentNumber = getPercentNumber(value / 10000, 1)
                    val replaceString = if (percentNumber.endsWith(".0")){
                        percentNumber.substring(0, percentNumber.length-2)
                    }else percentNumber

                    "${replaceString}万"
                }
                else -> {
                    val num = value.toInt()/10000
                    "${num.toString()}万"
                }
            }
        }else{
            // Types that are neither Long nor Double, such as Int, are printed as-is with no 万
            // scaling at any size.
            value.toString()
        }
    }

    fun getPercentForZhiKuan(value:Double, point:Int=2, multi: Int=100):String{
        var percentNumber = BigDecimal(value*multi).setScale(point, RoundingMode.HALF_UP).toString()
        //去除末尾0
        while (percentNumber.endsWith("0") && percentNumber.indexOf(".")!=-1){
            percentNumber = percentNumber.substring(0, percentNumber.length-1)
        }
        if (percentNumber.endsWith(".")){
            // Removes a dot left bare once all decimals are stripped, so "50." becomes "50".
            percentNumber = percentNumber.replace(".","")
        }
        return "$percentNumber%"
    }

    /**
     * 保留1位小数的 getNumber
     */
    fun getZxhNumber (num: Any?,
                      unit: String = "万",
                      yiUnit: String = "亿",
                      isRoundWhenLessThan10000: Boolean = false,
                      ignoreNegative: Boolean = false,
                      isRoundHalfUp: Boolean = true) : String {

        // Fixes point at 1, so 123456 gives "12.3万".
        return getNumber(num, unit, yiUnit, 1, isRoundWhenLessThan10000, ignoreNegative, isRoundHalfUp)

    }

}
