/*
 * Supplies shop-soar leaderboard dates for five regions, one singleton each extending
 * BaseLeaderBoardDateDataProvider, so every region owns separate lists and the sealed class serves
 * only as a grouping. Each override fills mDateList, mWeekList and mMonthList from
 * DateIntervalManager, reversing every result before it is appended. Thailand, UK, Mexico and
 * Other use exactly the start strings of the hot-sale providers. Only US differs, in all three of
 * its lists.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

sealed class TikTokLeaderBoardShopSoarDateDataProvider {

    /** 美国-日期 **/
    object UsDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            // The daily call omits n, unlike the week and month calls with n = -1, so the helper's
            // own default governs the daily range.
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2024-09-15").reversed())

            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2024-09-16", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2024-10-01", n = -1).reversed())

        }
    }

    /** 泰国-日期 **/
    object ThailandDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2025-08-19").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-08-18", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-08-01", n = -1).reversed())
        }
    }

    /** 英国-日期 **/
    object UKDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2025-10-21").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-10-20", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-10-01", n = -1).reversed())
        }
    }

    /** 墨西哥-日期 **/
    object MexicoDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            // Same week and month starts as UK, with its own daily start string.
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2025-10-25").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-10-20", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-10-01", n = -1).reversed())
        }
    }

    /** 其他平台-日期 **/
    object OtherDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {

            // Daily and month lists begin from the same start string for this region.
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2025-04-01").reversed())

            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-03-31", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-04-01", n = -1).reversed())
        }
    }
}
