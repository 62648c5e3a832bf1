/*
 * Holds the goods leaderboard date providers, one singleton per region. Each extends
 * BaseLeaderBoardDateDataProvider rather than the enclosing sealed class, which therefore only
 * groups them. Each initDateData override asks DateIntervalManager for week and month entries from
 * its own fixed start strings. It adds them to lists held by that object alone, so regions never
 * share entries. None of these providers fills mDateList.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

sealed class TikTokLeaderBoardGoodsDateDataProvider {

    /** 美国-日期 **/
    object UsDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            // reversed() yields a new list in the opposite order, so entries land reversed
            // relative to the helper's output. addAll keeps anything already in the list rather
            // than replacing it.
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2024-09-30", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2024-10-01", n = -1).reversed())

        }
    }

    /** 泰国-日期 **/
    object ThailandDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-08-18", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-08-01", n = -1).reversed())
        }
    }

    /** 英国-日期 **/
    object UKDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-10-20", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-10-01", n = -1).reversed())
        }
    }

    /** 其他平台-日期 **/
    object OtherDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {

            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-03-31", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-04-01", n = -1).reversed())
        }
    }
}
