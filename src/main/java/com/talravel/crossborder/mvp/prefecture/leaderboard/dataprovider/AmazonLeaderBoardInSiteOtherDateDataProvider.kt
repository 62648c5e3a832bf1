/*
 * Holds two date providers that limit their daily, weekly and monthly lists by a 27-month window
 * passed to DateIntervalManager. Other also passes a start date for each list. Both objects extend
 * BaseLeaderBoardDateDataProvider, not this sealed class, which only groups them. Each list is
 * reversed before being appended.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider

import com.talravel.crossborder.utils.DateIntervalManager

sealed class AmazonLeaderBoardInSiteOtherDateDataProvider {

    object UsDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    lastMonth = 27
                ).reversed()
            )

            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    lastMonth = 27
                ).reversed()
            )

            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    lastMonth = 27
                ).reversed()
            )
        }

        /**
         * Returns the same 27 that initDateData passes for all three lists, so the custom range
         * and the preset lists share one window.
         */
        override fun getCustomDateLastMonth(): Int = 27
    }

    object Other : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    lastMonth = 27,
                    minDate = "2024-10-10"
                ).reversed()
            )

            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    lastMonth = 27,
                    minDate = "2024-10-07"
                ).reversed()
            )

            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    lastMonth = 27,
                    minDate = "2024-10-01"
                ).reversed()
            )
        }

        override fun getCustomDateLastMonth(): Int = 27

        /**
         * Equals the daily floor above. The weekly floor is the Monday on or before it, and the
         * monthly floor is the first of its month.
         */
        override fun getCustomDateMinDate(): String = "2024-10-10"
    }

}
