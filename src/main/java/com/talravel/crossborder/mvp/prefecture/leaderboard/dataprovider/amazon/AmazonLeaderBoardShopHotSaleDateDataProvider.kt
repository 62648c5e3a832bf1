/*
 * A single store hot-sale provider with no regional variants that fills the inherited date lists
 * from DateIntervalManager. Weeks and months span 27 months. Days span 1 month. It overrides no
 * getCustom method, so those values come from the base class.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.amazon

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

/**
 * @description : 亚马逊榜单-店铺热销
 */
object AmazonLeaderBoardShopHotSaleDateDataProvider : BaseLeaderBoardDateDataProvider() {

    override fun initDateData() {
        // Only this call passes isReverse = false before .reversed() is applied, so the daily
        // list's final order depends on that flag as well as the reversal.
        mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(customLastMonth = 1, isReverse = false).reversed())
        mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(customLastMonth = 27).reversed())
        mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(customLastMonth = 27).reversed())
    }


}
