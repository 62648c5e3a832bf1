/*
 * Holds two date providers for in-site hot sales, each filling the inherited daily, weekly and
 * monthly lists from a fixed start date and exposing it as the custom-range floor. Other starts
 * later than UsDate. Both extend BaseLeaderBoardDateDataProvider rather than this sealed class,
 * which only groups them.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider

import com.talravel.crossborder.utils.DateIntervalManager

sealed class AmazonLeaderBoardInSiteHotSaleDateDataProvider {

    object UsDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = "2023-01-01"
                ).reversed()
            )
            // The week floor is the Monday on or before the daily floor, and the month floor is
            // the first of the daily floor's month.
            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = "2022-12-26"
                ).reversed()
            )
            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = "2023-01-01"
                ).reversed()
            )
        }

        /**
         * Matches the daily floor used for mDateList, so custom picking and the preset days start
         * together.
         */
        override fun getCustomDateMinDate(): String = "2023-01-01"
    }

    object Other : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = "2024-10-10"
                ).reversed()
            )
            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = "2024-10-07"
                ).reversed()
            )
            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = "2024-10-01"
                ).reversed()
            )
        }

        override fun getCustomDateMinDate(): String = "2024-10-10"
    }

}
