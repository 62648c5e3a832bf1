package com.talravel.crossborder.mvp.prefecture.leaderboard.dataprovider

import android.util.SparseArray
import androidx.collection.ArrayMap
import com.talravel.crossborder.base.model.DateBean

/**
 * Init calls the abstract initDateData, so subclass overrides run before subclass fields exist;
 * overrides must only fill the inherited lists.
 */
abstract class BaseLeaderBoardDateDataProvider {

    companion object {

        /**
         * Single-bit flags so a board can enable any mix of tabs by OR-ing them.
         */
        const val TYPE_TODAY = 1 shl 0

        const val TYPE_WEEKEND = 1 shl 1

        const val TYPE_MONTH = 1 shl 2

        const val TYPE_CUSTOM = 1 shl 3

        const val TYPE_WEEK_MONTH = TYPE_WEEKEND or TYPE_MONTH

        const val TYPE_ALL = TYPE_TODAY or TYPE_WEEKEND or TYPE_MONTH

        const val TYPE_ALL_WITH_CUSTOM = TYPE_ALL or TYPE_CUSTOM

    }

    protected var mDateList: ArrayList<DateBean> = arrayListOf()
    protected var mWeekList: ArrayList<DateBean> = arrayListOf()
    protected var mMonthList: ArrayList<DateBean> = arrayListOf()

    /**
     * Caches are keyed by the whole flag mask, so each distinct combination builds once and the
     * same list instance is returned afterward.
     */
    private val mFirstDateListCache = SparseArray<List<String>>()
    private val mSecondDateMapCache = SparseArray<Map<String, List<String>>>()
    private val mSecondRealDateMapCache = SparseArray<Map<String, List<DateBean>>>()

    init {
        initDateData()
    }

    /**
     * Tab titles come out in a fixed order (day, week, month, custom) no matter how the flags were
     * combined.
     */
    fun getFirstDateList(
        dataType: Int
    ): List<String> =
        mFirstDateListCache.get(dataType) ?: (mutableListOf<String>().apply {
            if (hasType(dataType, TYPE_TODAY)) {
                add("日榜")
            }
            if (hasType(dataType, TYPE_WEEKEND)) {
                add("周榜")
            }
            if (hasType(dataType, TYPE_MONTH)) {
                add("月榜")
            }
            if (hasType(dataType, TYPE_CUSTOM)) {
                add("自定义")
            }
        }).also {
            mFirstDateListCache.put(dataType, it)
        }

    open fun getCustomDateLastMonth(): Int? = null

    open fun getCustomDateMinDate(): String? = null

    /**
     * Blank desc entries are dropped from the title lists, so indexes here may not line up with
     * the raw DateBean lists.
     */
    fun getSecondDateListMap(
        dataType: Int
    ): Map<String, List<String>> =
        mSecondDateMapCache.get(dataType) ?: (ArrayMap<String, List<String>>().apply {
            if (hasType(dataType, TYPE_TODAY)) {
                put("日榜", getDateTitleList(mDateList))
            }
            if (hasType(dataType, TYPE_WEEKEND)) {
                put("周榜", getDateTitleList(mWeekList))
            }
            if (hasType(dataType, TYPE_MONTH)) {
                put("月榜", getDateTitleList(mMonthList))
            }
            if (hasType(dataType, TYPE_CUSTOM)) {
                // The custom tab has no preset entries; its range comes from
                // getCustomDateLastMonth and getCustomDateMinDate.
                put("自定义", listOf())
            }
        }).also {
            mSecondDateMapCache.put(dataType, it)
        }

    private fun getDateTitleList(dateList: List<DateBean>) =
        dateList.filter { it.desc.isNotBlank() }.map { it.desc }


    /**
     * @param firstItem 一级菜单调文本
     * @param secondItemPosition //二级列表item索引
     * @param exceptDateTitle  不显示的日期
     */
    fun getSecondDate(
        firstItem: String,
        secondItemPosition: Int,
        exceptDateTitle: List<String>? = arrayListOf()
    ) = when (firstItem) {
        //日榜
        "日榜" -> mDateList
            .filter { exceptDateTitle.isNullOrEmpty() || !exceptDateTitle.contains(it.desc) }
        //周榜
        "周榜" -> mWeekList
        //月榜
        "月榜" -> mMonthList
        else -> listOf<DateBean>()
    }.getOrNull(secondItemPosition)

    /**
     * Keeps only the part before the first space, e.g. "2024-10-10 00:00" becomes "2024-10-10".
     */
    fun processDate(date: String) = if (date.contains(" ")) {
        date.split(" ")[0]
    } else {
        date
    }

    /**
     * @param firstItem 一级菜单调文本
     * @param mStartDate 开始时间
     * @param mEndDate  结束时间
     * @param exceptDateTitle  不显示的日期
     */
    fun getSecondDatePosition(
        firstItem: String,
        mStartDate: String,
        mEndDate: String,
        exceptDateTitle: List<String>? = arrayListOf()
    ): Int {
        // The daily list is filtered the same way as in getSecondDate so the returned index
        // matches that method; -1 means no period has both matching start and end dates.
        return when (firstItem) {
            //日榜
            "日榜" -> mDateList
                .filter { exceptDateTitle.isNullOrEmpty() || !exceptDateTitle.contains(it.desc) }
            //周榜
            "周榜" -> mWeekList
            //月榜
            "月榜" -> mMonthList
            else -> listOf<DateBean>()
        }.withIndex().find { it.value.startDate == mStartDate && it.value.endDate == mEndDate }.run {
            this?.index ?: -1
        }
    }

    /**
     * Returns the backing lists themselves, not copies, so callers see changes made to them.
     */
    fun getSecondRealDateListMap(
        dataType: Int
    ): Map<String, List<DateBean>> =
        mSecondRealDateMapCache.get(dataType) ?: (ArrayMap<String, List<DateBean>>().apply {
            if (hasType(dataType, TYPE_TODAY)) {
                put("日榜", mDateList)
            }
            if (hasType(dataType, TYPE_WEEKEND)) {
                put("周榜", mWeekList)
            }
            if (hasType(dataType, TYPE_MONTH)) {
                put("月榜", mMonthList)
            }
            if (hasType(dataType, TYPE_CUSTOM)) {
                put("自定义", listOf())
            }
        }).also {
            mSecondRealDateMapCache.put(dataType, it)
        }

    /**
     * True only when every bit of type is set, e.g. TYPE_WEEK_MONTH (6) contains TYPE_MONTH (4)
     * but TYPE_TODAY (1) does not.
     */
    fun hasType(dateType: Int, type: Int) =
        dateType and type == type

    abstract fun initDateData()

}
