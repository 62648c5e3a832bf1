/*
 * Checks DateIntervalManager's period builders against today's date. adjustStartDate picks the
 * later of "n months ago" and a minimum date. Day lists run oldest first up to today or yesterday.
 * Weeks run Monday to Sunday and months are whole calendar months, each up to the last one that
 * has ended. getLastNWeekRange gives last week. Expectations are derived from LocalDate.now(), so
 * the tests hold on any day, and results are compared as ISO strings.
 */
package com.talravel.crossborder.utils

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateIntervalManagerTest {

    /**
     * One reading of the date per test instance; every expectation in a test derives from it.
     */
    private val today = LocalDate.now()

    @Test
    fun periodsStartAtTheLaterOfTheMonthLimitAndTheMinimumDate() {
        // With neither a month count nor a start date, there is no lower bound and the list is
        // empty.
        assertTrue(DateIntervalManager.getDailyDatesOfLastNMonths().isEmpty()) // no bound, no periods
        // A negative month count with no minimum date gives an empty string.
        assertEquals("", DateIntervalManager.adjustStartDate(-1, null))
        // One month ago is later than 2020-01-01, so it wins.
        assertEquals(today.minusMonths(1).toString(), DateIntervalManager.adjustStartDate(1, "2020-01-01"))
        // Three days ago is later than one month ago, so the minimum date is kept.
        assertEquals(today.minusDays(3).toString(), DateIntervalManager.adjustStartDate(1, today.minusDays(3).toString()))
        // With no month count, the minimum date is used as given.
        assertEquals("2020-01-01", DateIntervalManager.adjustStartDate(null, "2020-01-01"))
    }

    @Test
    fun daysRunOldestFirstUpToTodayOrYesterday() {
        // Starting two days back with today included gives three single days, oldest first.
        val days = DateIntervalManager.getDailyDatesOfLastNMonths(startDate = today.minusDays(2).toString())
        assertEquals(listOf(today.minusDays(2), today.minusDays(1), today).map { it.toString() }, days.map { it.startDate })

        // needToday = false ends the list at yesterday.
        val lastMonth = DateIntervalManager.getDailyDatesOfLastNMonths(lastMonth = 1, needToday = false)
        assertEquals(today.minusMonths(1).toString(), lastMonth.first().startDate)
        assertEquals(today.minusDays(1).toString(), lastMonth.last().endDate)
    }

    @Test
    fun weeksRunMondayToSundayFromTheFirstMondayOnOrAfterTheBoundToTheLastEndedWeek() {
        // A Wednesday five weeks back; its week is partial, so the first week starts the next
        // Monday.
        val wednesday = today.minusWeeks(5).with(DayOfWeek.WEDNESDAY)
        val monday = wednesday.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        val weeks = DateIntervalManager.getWeekDatesOfLastNMonths(startDate = wednesday.toString(), n = -1)
        assertEquals(monday.toString(), weeks.first().startDate)
        // A week's desc joins its start and end with "~".
        assertEquals("$monday~${monday.plusDays(6)}", weeks.first().desc)
        // The last week ends on the Sunday on or before yesterday; if today is Monday, that is
        // yesterday itself.
        assertEquals(today.minusDays(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).toString(), weeks.last().endDate)
        // A minWeekDay that is itself a Monday starts the first week on that day.
        assertEquals(monday.toString(), DateIntervalManager.getWeekDatesOfLastNMonths(minWeekDay = monday.toString()).first().startDate)
    }

    @Test
    fun monthsRunFromTheFirstWholeMonthToTheLastEndedOne() {
        // The 15th four months back; its month is partial, so the first month starts on the 1st of
        // the next one.
        val midMonth = today.minusMonths(4).withDayOfMonth(15)
        val first = midMonth.plusMonths(1).withDayOfMonth(1)
        val months = DateIntervalManager.getMonthDatesOfLastNMonths(startDate = midMonth.toString(), n = -1)
        // A month ends the day before the next month's first day.
        assertEquals(first.toString() to first.plusMonths(1).minusDays(1).toString(), months.first().startDate to months.first().endDate)
        // The desc gives the year and the month padded to two digits.
        assertEquals("%d年%02d月".format(first.year, first.monthValue), months.first().desc)
        // The last month is the one ending the day before this month's 1st.
        assertEquals(today.withDayOfMonth(1).minusDays(1).toString(), months.last().endDate)
        assertEquals(first.toString(), DateIntervalManager.getMonthDatesOfLastNMonths(minMonthDay = first.toString()).first().startDate)
    }

    @Test
    fun lastWeekRangeIsTheMondayToSundayBeforeThisWeek() {
        // This week's Monday minus one week, with its Sunday six days later.
        val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1)
        val range = DateIntervalManager.getLastNWeekRange(0, -1)
        assertEquals(monday.toString() to monday.plusDays(6).toString(), range.startDate to range.endDate)
    }
}
