package com.talravel.crossborder.utils

import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers; dates travel as text, mostly in [YMD_BREAK] (see also utils/ext/DateExt.kt).
 */
object DateUtils {

    const val YMD_BREAK = "yyyy-MM-dd"
    const val YMDHMS_BREAK = "yyyy-MM-dd HH:mm:ss"
    const val Y_M_D = "yyyy.MM.dd"
    const val YMD_PICTURE = "yyyy.MM.dd"
    const val MD_ZK = "MM-dd"
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /** Server times come as ISO, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" or epoch millis. */
    private val SERVER_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss", YMDHMS_BREAK, "yyyy-MM-dd HH:mm", YMD_BREAK)

    private fun parse(date: String?, format: String? = null): Date? {
        if (date.isNullOrBlank()) return null
        if (format == null && date.all { it.isDigit() }) return Date(date.toLong())
        for (f in if (format != null) listOf(format) else SERVER_FORMATS) {
            try {
                return SimpleDateFormat(f, Locale.getDefault()).parse(date) ?: continue
            } catch (e: Exception) {
            }
        }
        return null
    }

    private fun format(date: Date?, format: String): String =
        if (date == null) "" else SimpleDateFormat(format, Locale.getDefault()).format(date)

    private fun calendarOf(block: Calendar.() -> Unit): Date = Calendar.getInstance().apply(block).time

    /** Today moved by [offset] days, in [format]. */
    fun getDate(offset: Int, format: String = YMD_BREAK): String =
        format(calendarOf { add(Calendar.DATE, offset) }, format)

    fun getTodayDate(): String = getDate(0)

    fun getYesterdayDate(): String = getDate(-1)

    val yesterdayDate: String
        @JvmName("yesterdayDate") get() = getYesterdayDate()

    fun getYesterdayDatePICTURE(): String = changeDateFormat(getYesterdayDate(), YMD_BREAK, YMD_PICTURE)

    /** Start of today moved by [offset] days, in millis. */
    fun getDateInMillis(offset: Int): Long = parse(getDate(offset), YMD_BREAK)!!.time

    /** The month [offset] months from this one, as "yyyy-MM". */
    fun getMonth(offset: Int): String = format(calendarOf { add(Calendar.MONTH, offset) }, "yyyy-MM")

    /** The last day of the month before the [offset]-th next one: 1 gives this month's last day. */
    fun getMonthLastDate(offset: Int): String = format(calendarOf {
        set(Calendar.DAY_OF_MONTH, 1)
        add(Calendar.MONTH, offset)
        add(Calendar.DATE, -1)
    }, YMD_BREAK)

    /** First day of the quarter holding the month [months] months before this one. */
    fun getLastQuarterStartTime(months: Int): String = format(calendarOf {
        add(Calendar.MONTH, -months)
        set(Calendar.MONTH, get(Calendar.MONTH) / 3 * 3)
        set(Calendar.DAY_OF_MONTH, 1)
    }, YMD_BREAK)

    /** [date] ([YMD_BREAK]) plus one month. */
    fun getDateAfterMonth(date: String?): String =
        format(parse(date, YMD_BREAK)?.let { calendarOf { time = it; add(Calendar.MONTH, 1) } }, YMD_BREAK)

    fun getTimestamp(date: String?, format: String = YMD_BREAK): Long = parse(date, format)?.time ?: 0L

    fun parseDate(time: Long, format: String): String = format(Date(time), format)

    fun changeDateFormat(date: String?, fromFormat: String, toFormat: String): String =
        format(parse(date, fromFormat), toFormat)

    fun formatDateFromStr(date: String?, format: String): String = format(parse(date), format)

    fun formatToYMD(date: String?): String = formatDateFromStr(date, YMD_BREAK)

    fun formatToY_M_D(date: String?): String = formatDateFromStr(date, Y_M_D)

    fun formatMD(date: String?): String = formatDateFromStr(date, MD_ZK)

    fun formatToYMDHM(date: String?, format: String): String = formatDateFromStr(date, format)

    fun formatToYMDHMSlip(date: String?): String = formatDateFromStr(date, "yyyy/MM/dd HH:mm")

    /** [date] read as [fromFormat] (server forms when null), written as [toFormat]. */
    fun formatToYMDHM2(date: String?, fromFormat: String?, toFormat: String): String =
        format(parse(date, fromFormat), toFormat)

    /** Whole days from [endDate] to [startDate] (both [YMD_BREAK] or server forms); 0 if either fails. */
    fun compareDate(startDate: String?, endDate: String?): Int {
        val start = parse(formatToYMD(startDate), YMD_BREAK) ?: return 0
        val end = parse(formatToYMD(endDate), YMD_BREAK) ?: return 0
        return Math.round((start.time - end.time) / DAY_MILLIS.toDouble()).toInt()
    }

    /** Days from [date2] to [date1]; -1 if either fails. */
    fun getDateDays(date1: String?, date2: String?): Int =
        if (parse(date1) == null || parse(date2) == null) -1 else compareDate(date1, date2)

    /** Days from [startDate] to [endDate]; -1 if either fails. */
    fun getDateDays2(startDate: String?, endDate: String?): Int = getDateDays(endDate, startDate)

    /** An ISO time with offset (e.g. 2022-10-09T10:08:42.473+08:00) as a China ([YMD_BREAK]) date. */
    fun convertToChinaTime(date: String?): String = try {
        OffsetDateTime.parse(date).atZoneSameInstant(ZoneId.of("Asia/Shanghai"))
            .format(DateTimeFormatter.ofPattern(YMD_BREAK))
    } catch (e: Exception) {
        formatToYMD(date)
    }

    /** An ISO time (UTC when it carries no offset) as a local [YMD_BREAK] date. */
    fun convertIsoToStandard(date: String?): String = try {
        format(Date.from(OffsetDateTime.parse(date).toInstant()), YMD_BREAK)
    } catch (e: Exception) {
        format(parse(date, "yyyy-MM-dd'T'HH:mm:ss")?.let {
            Date(it.time + TimeZone.getDefault().getOffset(it.time))
        } ?: parse(date), YMD_BREAK)
    }
}
