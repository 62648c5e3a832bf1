/*
 * Maps TikTok platform type codes to the first date for which statistics exist, using a map filled
 * once when the object initializes; month and week start lookups return an empty string for every
 * platform.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.tiktok

import com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider.BaseDateConstraint

/**
 * tiktok 数据时间约束
 */
object TikTokStatisticDateConstraint : BaseDateConstraint() {

    private val mDateStartTimeMap = mutableMapOf<String, String>()

    init {
        // 平台类型编码 -> 数据开始日期
        mDateStartTimeMap["4652"] = "2025-10-21"
        mDateStartTimeMap["4650"] = "2025-10-21"
        mDateStartTimeMap["4651"] = "2025-10-27"
    }

    override fun getDateStartTime(platformType: String): String {
        // Any code not put into the map by the init block gives an empty string instead of null.
        return mDateStartTimeMap[platformType].orEmpty()
    }

    override fun getDateStartMonthTime(platformType: String): String {
        return ""
    }

    override fun getDateStartWeekTime(platformType: String): String {
        return ""
    }
}
