/*
 * Supplies hot-sale shop leaderboard dates for five regions, each a singleton extending
 * BaseLeaderBoardDateDataProvider, so the sealed class only groups them and each object keeps its
 * own lists. Unlike the goods and host providers, every override fills three lists: daily entries
 * into mDateList, plus week and month entries into mWeekList and mMonthList. All three come from
 * DateIntervalManager and are reversed before being appended. Each region's three start strings
 * are independent, so editing one leaves the other two lists unchanged.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

sealed class TikTokLeaderBoardShopHotSaleDateDataProvider {

    /** 美国-日期 **/
    object UsDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            // getDailyDatesOfLastNMonths is called with only startDate, so whatever default the
            // helper defines for its other parameters applies here.
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2024-09-14").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2024-09-09", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2024-09-01", n = -1).reversed())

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
            // Mexico shares its week and month start strings with UK; only the daily start
            // differs.
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2025-10-25").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-10-20", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-10-01", n = -1).reversed())
        }
    }

    /** 其他平台-日期 **/
    object OtherDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {

            // Other's daily start string is the same as its month start string.
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(startDate = "2025-04-01").reversed())

            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-03-31", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-04-01", n = -1).reversed())
        }
    }
}
