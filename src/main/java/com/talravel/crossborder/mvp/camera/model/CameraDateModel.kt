/*
 * Keeps a fixed list of date-range presets that is built once at construction. Presets can be
 * looked up by their label or by an exact start and end date.
 */
package com.talravel.crossborder.mvp.camera.model

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.DateUtils

class CameraDateModel {
    private val mDateList = mutableListOf<DateBean>()
    private val mDateMap : Map<String, DateBean>

    init {
        //不限
        mDateList += DateBean(desc = "不限")
        //近七日
        mDateList += DateBean(DateUtils.getDate(-7),DateUtils.getYesterdayDate(), "近7日")
        //近15日
        mDateList += DateBean(DateUtils.getDate(-15),DateUtils.getYesterdayDate(), "近15日")
        //近30日
        mDateList += DateBean(DateUtils.getDate(-30),DateUtils.getYesterdayDate(), "近30日")
        //自定义
        mDateList += DateBean("","", "自定义")

        // associateBy keeps the last entry for a repeated desc; the five labels here are distinct.
        mDateMap = mDateList.associateBy { it.desc }
    }

    fun getDateList(): List<DateBean> {
        // Returns the mutable backing list, exposed only as a read-only List.
        return mDateList
    }

    fun getDateByDesc(desc: String): DateBean? {
        return mDateMap[desc]
    }

    fun getDate(startDate: String,endDate: String): DateBean? {
        // Returns the first preset in list order whose dates match exactly, or null if none does.
        return mDateList.firstOrNull { it.startDate == startDate && it.endDate == endDate }
    }
}
