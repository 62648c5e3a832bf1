package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.ali1688

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

/**
 * @description : 1688榜单-商品, ranges as the Amazon shop board: days of the last month, weeks and
 * months of the last 27 months, newest first.
 */
sealed class Ali1688LeaderBoardGoodsDateDataProvider {
    //新品榜：周榜、月榜
    object New : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(customLastMonth = 27).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(customLastMonth = 27).reversed())
        }
    }

    //热销榜、热评榜：日榜、周榜、月榜
    object Other : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {
            mDateList.addAll(DateIntervalManager.getDailyDatesOfLastNMonths(lastMonth = 1, needToday = false).reversed())
            mWeekList.addAll(DateIntervalManager.getWeekDatesOfLastNMonths(customLastMonth = 27).reversed())
            mMonthList.addAll(DateIntervalManager.getMonthDatesOfLastNMonths(customLastMonth = 27).reversed())
        }
    }
}
