/*
 * Supplies date ranges for the remaining in-site boards. Both objects call DateIntervalManager
 * with customLastMonth = 27 and append each reversed result to the inherited lists. The US object
 * sets no start date, so its span depends only on the month count. The other-sites object also
 * passes fixed start dates and reports both the month count and the start date through its
 * overrides.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

/**
 * @description : 亚马逊榜单-站内其他
 */
sealed class AmazonLeaderBoardInSiteOtherDateDataProvider {
    //美国
    object UsDate : BaseLeaderBoardDateDataProvider() {

        /**
         * No minimum date is passed here, so only the 27-month window limits these lists.
         */
        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(customLastMonth = 27).reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(customLastMonth = 27).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(customLastMonth = 27).reversed())
        }

        /**
         * Kept equal to the customLastMonth passed in initDateData.
         */
        override fun getCustomDateLastMonth(): Int? {
            return 27
        }
    }

    //其他，24年10月开始
    object Other : BaseLeaderBoardDateDataProvider() {

        /**
         * Combines the 27-month window with a floor: Thursday 2024-10-10 for days, the Monday
         * before it, 2024-10-07, for weeks, and 2024-10-01 for months.
         */
        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(customLastMonth = 27, minDate = "2024-10-10").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(customLastMonth = 27, minWeekDay = "2024-10-07").reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(customLastMonth = 27, minMonthDay = "2024-10-01").reversed())
        }

        /**
         * Must stay equal to the month count used above.
         */
        override fun getCustomDateLastMonth(): Int? {
            return 27
        }

        /**
         * Must stay equal to the daily minDate used above.
         */
        override fun getCustomDateMinDate(): String? {
            return "2024-10-10"
        }
    }
}
