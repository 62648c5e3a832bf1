/*
 * Holds two date providers for hot-sale goods, each filling the inherited daily, weekly and
 * monthly lists from a fixed start date and reporting that date as the custom-range floor. UsDate
 * and Other differ only in their dates. Both extend BaseLeaderBoardDateDataProvider, not this
 * sealed class, which only groups them.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider

import com.talravel.crossborder.utils.DateIntervalManager

sealed class AmazonLeaderBoardHotSaleGoodsDateDataProvider {

    object UsDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            // Each list is reversed before addAll, so it holds the opposite order to what
            // DateIntervalManager returns.
            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = "2021-11-09"
                ).reversed()
            )
            // The weekly floor is the Monday on or before the daily floor, and the monthly floor
            // is the first of that month.
            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = "2021-11-08"
                ).reversed()
            )
            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = "2021-11-01"
                ).reversed()
            )
        }

        override fun getCustomDateMinDate(): String = "2021-11-09"
    }

    object Other : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = "2024-08-04"
                ).reversed()
            )
            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = "2024-07-29"
                ).reversed()
            )
            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = "2024-08-01"
                ).reversed()
            )
        }

        /**
         * Equals the daily floor passed in initDateData above.
         */
        override fun getCustomDateMinDate(): String = "2024-08-04"
    }

}
