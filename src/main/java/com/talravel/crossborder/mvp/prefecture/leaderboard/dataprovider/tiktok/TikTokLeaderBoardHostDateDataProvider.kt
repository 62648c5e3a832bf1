/*
 * Supplies host leaderboard dates per region through singletons that extend
 * BaseLeaderBoardDateDataProvider, with the sealed class serving only as a grouping. Each override
 * fills its own week and month lists from DateIntervalManager, reversing each result before
 * appending, and leaves mDateList untouched. UK and Other use the same start strings as the goods
 * providers.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

sealed class TikTokLeaderBoardHostDateDataProvider {

    /** 美国-日期 **/
    object UsDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2024-09-23", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2024-09-01", n = -1).reversed())
        }
    }

    /** 泰国-日期 **/
    object ThailandDate : BaseLeaderBoardDateDataProvider() {

        override fun initDateData() {
            // Weeks and months start from the same string here, while every other region in this
            // class gives them different starts.
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-09-01", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-09-01", n = -1).reversed())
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

            // Passing n = -1 matches every other week and month call in these providers.
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(startDate = "2025-03-31", n = -1).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(startDate = "2025-04-01", n = -1).reversed())
        }
    }
}
