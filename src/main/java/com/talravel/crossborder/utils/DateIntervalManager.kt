package com.talravel.crossborder.utils

import com.talravel.crossborder.base.model.DateBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Day, week (Monday to Sunday) and month periods for date pickers, oldest first, in
 * [DateUtils.YMD_BREAK]. A period list starts at the later of "lastMonth months ago" (-1: no such
 * limit) and the given minimum date (null: none).
 *
 * Callers name the same two limits differently (lastMonth / monthCount / n / customLastMonth, and
 * minDate / startDate / minWeekDay / minMonthDay); every name is accepted.
 */
object DateIntervalManager {

    private fun format(calendar: Calendar, pattern: String = DateUtils.YMD_BREAK): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)

    private fun today(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** The later of today minus [lastMonth] months (unless -1 / null) and [minDate] (unless null/blank). */
    private fun lowerBound(lastMonth: Int?, minDate: String?): Calendar? {
        val byMonth = if (lastMonth == null || lastMonth < 0) null else today().apply { add(Calendar.MONTH, -lastMonth) }
        val byDate = if (minDate.isNullOrBlank()) null
        else DateUtils.getTimestamp(minDate).takeIf { it > 0 }?.let { time -> today().apply { timeInMillis = time } }
        return listOfNotNull(byMonth, byDate).maxByOrNull { it.timeInMillis }
    }

    /**
     * The start bound for the custom date picker, see [lowerBound]; "" when there is none.
     */
    fun adjustStartDate(lastMonth: Int?, minDate: String?): String =
        lowerBound(lastMonth, minDate)?.let { format(it) } ?: ""

    /**
     * Every day from the bound up to today ([needToday]) or yesterday.
     *
     * [customLastMonth] is another name for [lastMonth]. [isReverse] is another name for
     * [needToday]: the two copies of the Amazon shop hot-sale provider pass `needToday = false`
     * and `isReverse = false` for the same "one month, without today" list.
     */
    fun getDailyDatesOfLastNMonths(
        lastMonth: Int = -1,
        minDate: String? = null,
        needToday: Boolean = true,
        startDate: String? = minDate,
        customLastMonth: Int = lastMonth,
        isReverse: Boolean = needToday
    ): List<DateBean> {
        val day = lowerBound(customLastMonth, startDate) ?: return emptyList()
        val last = today().apply { if (!isReverse) add(Calendar.DATE, -1) }
        val list = mutableListOf<DateBean>()
        while (!day.after(last)) {
            val date = format(day)
            list.add(DateBean(date, date, date))
            day.add(Calendar.DATE, 1)
        }
        return list
    }

    /**
     * Every whole week (Monday to Sunday) starting on or after the bound and ended before today;
     * desc is "start~end".
     */
    fun getWeekDatesOfLastNMonths(
        lastMonth: Int = -1,
        minDate: String? = null,
        monthCount: Int = lastMonth,
        n: Int = monthCount,
        customLastMonth: Int = n,
        startDate: String? = minDate,
        minWeekDay: String? = startDate
    ): List<DateBean> {
        val monday = lowerBound(customLastMonth, minWeekDay) ?: return emptyList()
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) monday.add(Calendar.DATE, 1)
        val today = today()
        val list = mutableListOf<DateBean>()
        while (true) {
            val sunday = (monday.clone() as Calendar).apply { add(Calendar.DATE, 6) }
            if (!sunday.before(today)) break
            list.add(DateBean(format(monday), format(sunday), "${format(monday)}~${format(sunday)}"))
            monday.add(Calendar.DATE, 7)
        }
        return list
    }

    /**
     * Every whole month starting on or after the bound and ended before today; desc is "yyyy年MM月".
     */
    fun getMonthDatesOfLastNMonths(
        lastMonth: Int = -1,
        minDate: String? = null,
        monthCount: Int = lastMonth,
        n: Int = monthCount,
        customLastMonth: Int = n,
        startDate: String? = minDate,
        minMonthDay: String? = startDate
    ): List<DateBean> {
        val first = lowerBound(customLastMonth, minMonthDay) ?: return emptyList()
        if (first.get(Calendar.DAY_OF_MONTH) != 1) {
            first.set(Calendar.DAY_OF_MONTH, 1)
            first.add(Calendar.MONTH, 1)
        }
        val today = today()
        val list = mutableListOf<DateBean>()
        while (true) {
            val end = (first.clone() as Calendar).apply {
                add(Calendar.MONTH, 1)
                add(Calendar.DATE, -1)
            }
            if (!end.before(today)) break
            list.add(DateBean(format(first), format(end), format(first, "yyyy年MM月")))
            first.add(Calendar.MONTH, 1)
        }
        return list
    }

    /**
     * From the Monday [n] weeks before week [offset] to the Sunday of week [offset], where week 0
     * is this week: (0, -1) is last week.
     */
    fun getLastNWeekRange(n: Int, offset: Int): DateBean {
        val monday = today()
        while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) monday.add(Calendar.DATE, -1)
        val sunday = (monday.clone() as Calendar).apply { add(Calendar.DATE, 7 * offset + 6) }
        monday.add(Calendar.DATE, 7 * (offset - n))
        return DateBean(format(monday), format(sunday), "${format(monday)}~${format(sunday)}")
    }
}
