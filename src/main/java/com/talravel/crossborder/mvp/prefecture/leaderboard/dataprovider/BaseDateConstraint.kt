package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider

/**
 * 数据时间约束: the earliest statistic date ("yyyy-MM-dd", "" for no limit) a platform type offers,
 * by day, week and month.
 */
abstract class BaseDateConstraint {

    abstract fun getDateStartTime(platformType: String): String

    abstract fun getDateStartWeekTime(platformType: String): String

    abstract fun getDateStartMonthTime(platformType: String): String
}
