/*
 * Provides date ranges for the in-site hot-sale board, with one object for the US and one for all
 * other sites. Both append reversed DateIntervalManager results to the inherited daily, weekly and
 * monthly lists, and each bounds them by fixed start dates. The two objects differ only in those
 * dates.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

/**
 * @description : 亚马逊榜单-站内热销
 */
sealed class AmazonLeaderBoardInSiteHotSaleDateDataProvider {
    //美国，从20230101开始
    object UsDate : BaseLeaderBoardDateDataProvider() {

        /**
         * 2023-01-01 is a Sunday, so the weekly bound falls on Monday 2022-12-26, inside the
         * previous year, while the monthly bound stays on the first of January.
         */
        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(minDate = "2023-01-01").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(minWeekDay = "2022-12-26").reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(minMonthDay = "2023-01-01").reversed())
        }

        /**
         * Matches the daily minDate used in initDateData.
         */
        override fun getCustomDateMinDate(): String? {
            return "2023-01-01"
        }
    }

    //其他，从20241010开始
    object Other : BaseLeaderBoardDateDataProvider() {

        /**
         * 2024-10-10 is a Thursday, so the week starts at Monday 2024-10-07 and the month at
         * 2024-10-01.
         */
        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(minDate = "2024-10-10").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(minWeekDay = "2024-10-07").reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(minMonthDay = "2024-10-01").reversed())
        }

        /**
         * Matches the daily minDate used in initDateData.
         */
        override fun getCustomDateMinDate(): String? {
            return "2024-10-10"
        }
    }
}
