/*
 * Holds one shared, fixed list of two goods date ranges and finds entries in it by description or
 * by start and end date. Both entries are built once, when the object is first used, so the "近30天"
 * range (from 30 days ago to yesterday) keeps the dates of that moment and is not recomputed
 * later.
 */
package com.talravel.crossborder.base.model.date

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.DateUtils

object GoodsDateModel {
    /**
     * Order matters: the index methods return positions in this list, so index 0 is always "上新30天"
     * and index 1 is "近30天".
     */
    private val mDateList: MutableList<DateBean> = mutableListOf()

    init {
        mDateList.add(DateBean(desc = "上新30天"))
        mDateList.add(DateBean(DateUtils.getDate(-30), DateUtils.getYesterdayDate(), "近30天"))
    }

    /**
     * Returns the backing list itself, typed as read-only.
     */
    fun getDateList(): List<DateBean> {
        return mDateList
    }

    /**
     * Linear scan; the first entry whose desc equals the argument wins, and null means no match.
     */
    fun getDateByDesc(date: String): DateBean? {
        mDateList.forEach {
            if (it.desc == date) {
                return it
            }
        }
        return null
    }

    fun getDateDesc(startDate: String, endDate: String): String {
        // Returns an empty string when no entry has exactly this start and end pair.
        return mDateList.find { it.startDate == startDate && it.endDate == endDate }?.desc ?: ""
    }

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
     * With a null argument, both sides compare against null, so only an entry whose startDate and
     * endDate are both null can match.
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
