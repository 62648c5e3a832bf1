/*
 * Enum of preset recent-day ranges. Each one holds a start and end date string computed once when
 * the enum class is loaded, a day count, a display label and a one-bit flag. Every range ends at
 * DateUtils.getYesterdayDate(), and its start comes from DateUtils.getDate with a negative day
 * offset.
 */
package com.talravel.crossborder.utils.qucik_access_path

import com.talravel.crossborder.utils.DateUtils

enum class DateModel(
    val startDate: String,
    val endDate: String,
    val dateType: Int,
    val desc: String,
    val flag: Int,
) {
    RECENT_YESTERDAY(
        DateUtils.getDate(-1), DateUtils.getYesterdayDate(),
        1, "昨日", 1
    ),

    RECENT_3_DAY(
        DateUtils.getDate(-3), DateUtils.getYesterdayDate(),
        3, "近3天", 2
    ),

    RECENT_7_DAY(
        DateUtils.getDate(-7), DateUtils.getYesterdayDate(),
        7, "近7天", 4
    ),

    RECENT_15_DAY(
        DateUtils.getDate(-15), DateUtils.getYesterdayDate(),
        15, "近15天", 8
    ),

    RECENT_30_DAY(
        DateUtils.getDate(-30), DateUtils.getYesterdayDate(),
        30, "近30天", 16
    ),

    /**
     * Flag 256 is out of day order here, between 16 for 30 days and 64 for 90 days. The
     * DateParseHelper masks that include 60 days depend on this exact value.
     */
    RECENT_60_DAY(
        DateUtils.getDate(-60), DateUtils.getYesterdayDate(),
        60, "近60天", 256
    ),

    RECENT_90_DAY(
        DateUtils.getDate(-90), DateUtils.getYesterdayDate(),
        90, "近90天", 64
    ),

    RECENT_180_DAY(
        DateUtils.getDate(-180), DateUtils.getYesterdayDate(),
        180, "近半年", 128
    ),

    RECENT_365_DAY(
        DateUtils.getDate(-365), DateUtils.getYesterdayDate(),
        365, "近一年", 32
    ),


}
