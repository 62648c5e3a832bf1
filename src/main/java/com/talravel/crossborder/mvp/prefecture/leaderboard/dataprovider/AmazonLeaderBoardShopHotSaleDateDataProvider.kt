/*
 * Fills the inherited date lists from month counts only, with no start-date floor and no
 * custom-range override.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider

import com.talravel.crossborder.utils.DateIntervalManager

object AmazonLeaderBoardShopHotSaleDateDataProvider : BaseLeaderBoardDateDataProvider() {
    override fun initDateData() {
        // The daily list covers one month and excludes today, while the weekly and monthly lists
        // cover 27 months.
        mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(lastMonth = 1, needToday = false).reversed())
        mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(lastMonth = 27).reversed())
        mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(lastMonth = 27).reversed())
    }
}
