/*
 * Supplies a start date string for each platform-type key through the three hooks overridden from
 * BaseDateConstraint. Only the daily hook reads the table; the weekly and monthly hooks always
 * return an empty string.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.dataprovider

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseDateConstraint

object TikTokMonitorStatisticDateConstraint : BaseDateConstraint() {

    private val mDateStartTimeMap = mutableMapOf<String, String>().apply {
        put("3869", "2024-10-01")
        put("4375", "2025-04-01")
        put("4374", "2025-04-01")
        put("4544", "2025-08-19")
        put("4650", "2025-10-21")
        put("4652", "2025-10-21")
        put("4651", "2025-10-27")
    }

    /**
     * Any key missing from the table, including an empty key, falls back to an empty string rather
     * than null.
     */
    override fun getDateStartTime(platformType: String): String =
        mDateStartTimeMap[platformType] ?: ""

    override fun getDateStartWeekTime(platformType: String): String = ""

    override fun getDateStartMonthTime(platformType: String): String = ""

}
