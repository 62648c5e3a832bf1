/*
 * Checks the date provider for the Amazon hot-sale board's Other variant. It checks the
 * first-level tab labels, the day, week and month period lists the provider builds, and the round
 * trip between a period's index and its dates. Dates are ISO yyyy-MM-dd strings, so comparing the
 * strings compares the dates.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider.Companion.TYPE_ALL
import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider.Companion.TYPE_ALL_WITH_CUSTOM
import java.time.DayOfWeek
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmazonLeaderBoardHotSaleGoodsDateDataProviderTest {

    /** The hot-sale board's date picker outside the US: data from 2024-08-04, newest period first. */
    @Test
    fun periodsRunFromTheBoardsFirstDayNewestFirstAndAPickIsFoundAgain() {
        val provider = AmazonLeaderBoardHotSaleGoodsDateDataProvider.Other
        assertEquals(listOf("日榜", "周榜", "月榜", "自定义"), provider.getFirstDateList(TYPE_ALL_WITH_CUSTOM))
        val periods = provider.getSecondRealDateListMap(TYPE_ALL)
        // getValue throws when a label is missing, so a dropped tab fails the test here rather
        // than on a later assertion.
        val days = periods.getValue("日榜")
        val weeks = periods.getValue("周榜")
        val months = periods.getValue("月榜")
        assertEquals("2024-08-04", days.last().startDate)
        assertTrue(days[0].startDate > days[1].startDate)
        // 2024-08-04 is a Sunday, so the oldest week is the whole week Monday 2024-07-29 to Sunday
        // 2024-08-04, starting before the board's first day.
        assertEquals("2024-07-29", weeks.last().startDate)
        weeks.forEach {
            val monday = LocalDate.parse(it.startDate)
            assertEquals(DayOfWeek.MONDAY, monday.dayOfWeek)
            assertEquals(monday.plusDays(6), LocalDate.parse(it.endDate))
        }
        assertTrue(LocalDate.parse(weeks[0].endDate) < LocalDate.now()) // only weeks that have ended
        // The oldest month is the whole calendar month holding 2024-08-04, again starting before
        // the first day.
        assertEquals("2024-08-01" to "2024-08-31", months.last().startDate to months.last().endDate)

        // The filter restores a pick by its dates; days the board leaves out shift both lookups alike.
        val week = provider.getSecondDate("周榜", 2)!!
        // Index 2 gives a week, and that week's dates give index 2 back.
        assertEquals(2, provider.getSecondDatePosition("周榜", week.startDate, week.endDate))
        // Passing the newest day's desc as hidden removes it from both lookups, so index 0 now
        // means days[1], and days[1]'s dates map back to 0.
        val hidden = listOf(days[0].desc)
        assertEquals(days[1], provider.getSecondDate("日榜", 0, hidden))
        assertEquals(0, provider.getSecondDatePosition("日榜", days[1].startDate, days[1].endDate, hidden))
    }
}
