/*
 * Converts between date ranges, day counts, labels and bit masks of supported DateModel presets,
 * and builds DateBean option lists from a mask. A mask is the bitwise OR of DateModel.flag values.
 * hasFlag is the single test used to check whether a preset belongs to a mask.
 */
package com.talravel.crossborder.utils.qucik_access_path

import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.utils.DateUtils

object DateParseHelper {

    /**
     * Single-bit flags that mirror DateModel.flag. 365 days takes bit 5 and 60 days takes bit 8,
     * so bit position does not follow day count.
     */
    const val FLAG_RECENT_1_DAY = 1 shl 0    // 1

    const val FLAG_RECENT_3_DAY = 1 shl 1    // 2

    const val FLAG_RECENT_7_DAY = 1 shl 2    // 4

    const val FLAG_RECENT_15_DAY = 1 shl 3   // 8

    const val FLAG_RECENT_30_DAY = 1 shl 4   // 16

    const val FLAG_RECENT_90_DAY = 1 shl 6   // 64

    const val FLAG_RECENT_180_DAY = 1 shl 7   // 128

    const val FLAG_RECENT_365_DAY = 1 shl 5   // 32

    const val FLAG_RECENT_60_DAY = 1 shl 8    // 256

    /**
     * Each mask is the sum of the flags named in it. For example, 31 = 1+2+4+8+16 and 253 =
     * 1+4+8+16+64+128+32. 509 is 253 plus 256 for 60 days.
     */
    const val TYPE_1_3_7_15_30 = 31

    const val TYPE_7_30 = 20

    const val TYPE_7_15_30_365 = 60

    const val TYPE_3_7_15_30 = 30

    const val TYPE_7_15_30 = 28

    const val TYPE_1_7_15 = 13

    const val TYPE_1_30_90 = 81

    const val TYPE_1_7_15_30_90_180_365 = 253

    const val TYPE_1_7_15_30 = 29

    const val TYPE_7_15_30_90 = 92

    const val TYPE_1_7_15_30_90 = 93

    const val TYPE_1_7_15_30_60_90_180_365 = 509


    /**
     * mutableMapOf keeps insertion order, so dateGenerate emits ranges in ascending day order, not
     * in flag order.
     */
    private val mFlagDateMap: MutableMap<Int, DateModel> = mutableMapOf()

    init {
        mFlagDateMap[1] = DateModel.RECENT_YESTERDAY
        mFlagDateMap[2] = DateModel.RECENT_3_DAY
        mFlagDateMap[4] = DateModel.RECENT_7_DAY
        mFlagDateMap[8] = DateModel.RECENT_15_DAY
        mFlagDateMap[16] = DateModel.RECENT_30_DAY
        mFlagDateMap[256] = DateModel.RECENT_60_DAY
        mFlagDateMap[64] = DateModel.RECENT_90_DAY
        mFlagDateMap[128] = DateModel.RECENT_180_DAY
        mFlagDateMap[32] = DateModel.RECENT_365_DAY
    }

    /**
     * 时间段天数与dateType一致时，在支持的类型中找到对应的dateModel
     */
    fun adjustDate(startDate: String, endDate: String, dateType: Int, supportDateType: Int): DateModel? {
        // getDateType can return null, and null never equals dateType. A null day count therefore
        // also returns null.
        if (getDateType(startDate, endDate) != dateType) {
            return null
        }
        // Keeps only the presets whose flag is in supportDateType, then takes the first one with a
        // matching day count. For example, dateType 7 with mask 81 (1, 30, 90) finds nothing and
        // returns null.
        val model = DateModel.values().filter {
            hasFlag(supportDateType, it.flag)
        }.find {
            it.dateType == dateType
        }
        KhLog.e("QuickAccessManager==> adjustDate =  $model")
        return model
    }

    /**
     * 计算这段时间的天数（含首尾两天），为0时返回null
     * @param startDate
     * @param endDate
     * @return
     */
    fun getDateType(startDate: String?, endDate: String?): Int? {
        // The +1 makes the count inclusive of both ends, assuming getDateDays2 returns the plain
        // difference.
        val subDays: Int = DateUtils.getDateDays2(startDate, endDate) + 1
        // Null comes back only when getDateDays2 returns -1. Negative counts from reversed ranges
        // pass through unchanged.
        if (subDays == 0) {
            return null
        }

        return subDays
    }

    /**
     * 根据近几天描述获取dateModel
     *
     */
    fun getDateModel(desc: String): DateModel? {
        // Needs an exact label match, such as "近7天" giving RECENT_7_DAY. Unknown labels give null.
        return DateModel.values().find {
            it.desc == desc
        }
    }

    fun getDateModelByDateRange(startDate: String, endDate: String): DateModel? {
        // Compares strings exactly against the dates computed at enum load, so any other date
        // format never matches.
        return DateModel.values().find {
            it.startDate == startDate && it.endDate == endDate
        }
    }

    fun getDateModelByDateRange(startDate: String, endDate: String, supportDateType: Int): DateModel? {
        val model = DateModel.values().find {
            it.startDate == startDate && it.endDate == endDate
        } ?: return null
        // A range that matches a preset still returns null when that preset's flag is absent from
        // supportDateType.
        return if (hasFlag(supportDateType, model.flag)) model else null
    }


    fun dateGenerate(
        dateType: Int,
        addUnLimitAtFirst: Boolean = true,
        addCustomAtLast:Boolean = false,
    ): MutableList<DateBean> {
        val list: MutableList<DateBean> = mutableListOf()
        mFlagDateMap.forEach {
            val key = it.key
            if (hasFlag(dateType, key)) {
                list.add(
                    DateBean(
                        it.value.startDate,
                        it.value.endDate,
                        it.value.desc
                    )
                )
            }
        }

        // "不限" is inserted after the ranges are collected, and only its desc is set. For example,
        // dateType 20 with the defaults gives [不限, 近7天, 近30天].
        if (addUnLimitAtFirst) {
            list.add(0, DateBean(desc = "不限"))
        }
        if (addCustomAtLast){
            list.add(DateBean(desc = "自定义"))
        }

        return list
    }

    /**
     * True only when every bit of flag is set in type. A flag of 0 always passes.
     */
    fun hasFlag(type: Int, flag: Int): Boolean {
        return (type and flag) == flag
    }

}
