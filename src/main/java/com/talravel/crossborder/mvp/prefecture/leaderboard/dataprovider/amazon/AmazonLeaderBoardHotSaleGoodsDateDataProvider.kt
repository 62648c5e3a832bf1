/*
 * Two date-range providers for one leaderboard, a US one and one for other sites, which differ
 * only in their fixed start dates. Each fills the inherited daily, weekly and monthly lists from
 * DateIntervalManager, reversing each returned list before appending it, and reports its daily
 * lower bound through getCustomDateMinDate.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

/**
 * @description : 亚马逊榜单-热销商品
 */
sealed class AmazonLeaderBoardHotSaleGoodsDateDataProvider {
    //美国，从20211109开始
    object UsDate : BaseLeaderBoardDateDataProvider() {

        /**
         * The weekly bound is the Monday on or before the daily one (2021-11-08 is a Monday,
         * 2021-11-09 a Tuesday), and the monthly bound is the first of that month.
         */
        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(minDate = "2021-11-09").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(minWeekDay = "2021-11-08").reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(minMonthDay = "2021-11-01").reversed())
        }

        /**
         * Kept equal to the daily minDate in initDateData; changing one without the other makes
         * them disagree.
         */
        override fun getCustomDateMinDate(): String? {
            return "2021-11-09"
        }
    }

    //其他，从20240804开始
    object Other : BaseLeaderBoardDateDataProvider() {

        /**
         * Same pattern: 2024-08-04 is a Sunday, so the weekly bound steps back to Monday
         * 2024-07-29 in the previous month.
         */
        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(minDate = "2024-08-04").reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(minWeekDay = "2024-07-29").reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(minMonthDay = "2024-08-01").reversed())
        }

        /**
         * Must stay in step with the daily minDate above.
         */
        override fun getCustomDateMinDate(): String? {
            return "2024-08-04"
        }
    }
}
