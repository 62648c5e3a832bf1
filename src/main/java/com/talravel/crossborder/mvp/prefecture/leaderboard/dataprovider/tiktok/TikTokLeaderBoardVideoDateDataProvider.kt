/*
 * Supplies the daily, weekly and monthly date choices for TikTok video leaderboards, with one
 * provider object per region under a sealed parent. Each object fills the three lists it inherits
 * from BaseLeaderBoardDateDataProvider inside initDateData. It asks DateIntervalManager for dates
 * starting at a lower bound, then reverses each result before appending it. The bound comes from
 * getCustomDateMinDate, so that override must return a yyyy-MM-dd string. The regions differ only
 * in this bound and in how the weekly and monthly bounds are derived from it.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseLeaderBoardDateDataProvider
import com.talravel.crossborder.utils.DateIntervalManager

sealed class TikTokLeaderBoardVideoDateDataProvider{

    object UsDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {

            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = getCustomDateMinDate()
                ).reversed()
            )

            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = getCustomDateMinDate(), monthCount = -1
                ).reversed()
            )

            // The monthly bound is the first day of the minimum date's month: "2024-09-23" loses
            // its day to become "2024-09", then gains "-01", giving "2024-09-01".
            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = getCustomDateMinDate().substringBeforeLast("-").plus("-01"), monthCount = -1
                ).reversed()
            )
        }
        override fun getCustomDateMinDate() = "2024-09-23"
    }

    object ThailandDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {

            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = getCustomDateMinDate()
                ).reversed()
            )

            // Unlike UsDate, the weekly bound here is also moved to the first of the month, so
            // "2025-09-05" becomes "2025-09-01".
            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = getCustomDateMinDate().substringBeforeLast("-").plus("-01"), monthCount = -1
                ).reversed()
            )

            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = getCustomDateMinDate().substringBeforeLast("-").plus("-01"), monthCount = -1
                ).reversed()
            )
        }
        override fun getCustomDateMinDate() = "2025-09-05"

    }

    object UkDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {

            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = getCustomDateMinDate()
                ).reversed()
            )

            // The weekly bound is a fixed literal one day before this region's minimum date, so
            // changing getCustomDateMinDate does not move it.
            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = "2025-10-20", monthCount = -1
                ).reversed()
            )

            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = getCustomDateMinDate().substringBeforeLast("-").plus("-01"), monthCount = -1
                ).reversed()
            )
        }
        override fun getCustomDateMinDate() = "2025-10-21"

    }

    object MexicoDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {

            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = getCustomDateMinDate()
                ).reversed()
            )

            // As in UkDate, the weekly bound is the fixed "2025-10-20" rather than a value derived
            // from "2025-10-25", so the two must be edited separately.
            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = "2025-10-20", monthCount = -1
                ).reversed()
            )

            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = getCustomDateMinDate().substringBeforeLast("-").plus("-01"), monthCount = -1
                ).reversed()
            )
        }
        override fun getCustomDateMinDate() = "2025-10-25"

    }

    object OtherDate : BaseLeaderBoardDateDataProvider() {
        override fun initDateData() {

            mDateList.addAll(
                DateIntervalManager.getDailyDatesOfLastNMonths(
                    minDate = getCustomDateMinDate()
                ).reversed()
            )

            mWeekList.addAll(
                DateIntervalManager.getWeekDatesOfLastNMonths(
                    minDate = "2025-03-31", monthCount = -1
                ).reversed()
            )

            // The monthly bound uses the minimum date unchanged; it is a month start only because
            // "2025-04-01" already falls on the first.
            mMonthList.addAll(
                DateIntervalManager.getMonthDatesOfLastNMonths(
                    minDate = getCustomDateMinDate(), monthCount = -1
                ).reversed()
            )
        }
        override fun getCustomDateMinDate() = "2025-04-01"

    }

}
