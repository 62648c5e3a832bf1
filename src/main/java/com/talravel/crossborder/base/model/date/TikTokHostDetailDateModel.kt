/*
 * Builds a per-instance list of date ranges from DateParseHelper for a given date type and looks
 * entries up by description or by start and end date. Each instance has its own list, filled once
 * in the constructor, and every lookup reads that list in order.
 */
package com.talravel.crossborder.base.model.date

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper

class TikTokHostDetailDateModel {

    /**
     * Filled only in the constructor, so its contents depend on the dateType and addUnLimitAtFirst
     * values passed then.
     */
    private val mDateList: MutableList<DateBean> = mutableListOf()

    /**
     * @param dateType 档期类型，由[DateParseHelper]生成对应的档期列表
     * @param addUnLimitAtFirst 是否在列表前面添加无限制档期
     */
    constructor(dateType: Int, addUnLimitAtFirst: Boolean = false) {
        mDateList.addAll(DateParseHelper.dateGenerate(dateType, addUnLimitAtFirst))
    }

    /**
     * Returns the backing mutable list, so any change a caller makes is seen by every later lookup
     * on this instance.
     */
    fun getDateList(): MutableList<DateBean> {
        return mDateList
    }

    /**
     * First match by desc wins if descriptions repeat; null means none.
     */
    fun getDateByDesc(date: String): DateBean? {
        mDateList.forEach {
            if (it.desc == date) {
                return it
            }
        }
        return null
    }

    /**
     * Falls back to an empty string when no entry matches both dates.
     */
    fun getDateDesc(startDate: String, endDate: String): String {
        return mDateList.find { it.startDate == startDate && it.endDate == endDate }?.desc ?: ""
    }

    /**
     * Returns the index of the first entry matching both dates, or -1.
     */
    fun getDateIndex(startDate: String, endDate: String): Int {
        mDateList.forEachIndexed { index, dateBean ->
            if (dateBean.startDate == startDate && dateBean.endDate == endDate) {
                return index
            }
        }
        return -1
    }

    fun getDateIndex(dateDesc: String): Int {
        mDateList.forEachIndexed { index, dateBean ->
            if (dateBean.desc == dateDesc) {
                return index
            }
        }
        return -1
    }

    /**
     * A null argument matches only an entry whose start and end dates are both null.
     */
    fun getDateIndex(dateBean: DateBean?): Int {
        mDateList.forEachIndexed { index, dateBean1 ->
            if (dateBean1.startDate == dateBean?.startDate && dateBean1.endDate == dateBean?.endDate) {
                return index
            }
        }
        return -1
    }
}
