/*
 * Gives a fixed start string per key for the daily constraint, while the month and week starts are
 * empty strings for every key.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.temu

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseDateConstraint

object TemuStatisticDateConstraint : BaseDateConstraint() {

    /**
     * This map is private and written only in this initializer, so these five entries are the only
     * keys with a daily start.
     */
    private val mDateStartTimeMap = mutableMapOf<String, String>().apply {
        this["4654"] = "2025-08-01"
        this["4655"] = "2025-08-01"
        this["4653"] = "2025-08-01"
        this["4477"] = "2025-06-26"
        this["4476"] = "2025-06-26"
    }

    override fun getDateStartTime(platformType: String): String {
        // Any key not in the map falls back to an empty string, never null.
        return mDateStartTimeMap[platformType] ?: ""
    }

    override fun getDateStartMonthTime(platformType: String): String {
        return ""
    }

    override fun getDateStartWeekTime(platformType: String): String {
        return ""
    }

}
