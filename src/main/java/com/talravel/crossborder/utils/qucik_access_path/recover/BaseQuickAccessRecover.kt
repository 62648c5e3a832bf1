/*
 * Template that rebuilds a page's filter state from a saved JSON request. recover clears its
 * shared maps and parses the data with QuickAccessManager, then runs the subclass's recoverRank.
 * After that it copies the whitelisted choose keys, lets onRecoverChoose add page-specific ones,
 * and collects extra params. The result holds the choose map under ApiConstants.CHOOSE_PARAMS and
 * the extras under "recover_extra_params". The same result map is reused and cleared on every
 * call, so a caller must copy it before calling recover again.
 */
package com.talravel.crossborder.utils.qucik_access_path.recover

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toNotNullValueMap
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.utils.qucik_access_path.QuickAccessManager
import com.talravel.crossborder.widget.filter.model.FilterQuickAccessTimeBean

abstract class BaseQuickAccessRecover:IQuickAccessRecover {

    private val mResultData = mutableMapOf<String,Any?>()
    private val mChooseDirectionCopyTable = mutableListOf<String>()
    private val mChooseParamsMap = mutableMapOf<String,Any?>()
    private val mRecoverExtraParams = mutableMapOf<String,Any?>()
    private val mRecoverExtraParamsKeyTable = mutableListOf<String>()

    /**
     * This runs during base construction, so a subclass's buildChooseDirectionCopyTable cannot
     * rely on its own fields, which are not yet initialised.
     */
    init {
        buildChooseDirectionCopyTable(mChooseDirectionCopyTable)
    }

    override fun recover(data: String): MutableMap<String,Any?> {
        mResultData.clear()
        mChooseParamsMap.clear()
        mRecoverExtraParams.clear()
        val recoverExtra = QuickAccessManager.parseJson(data)
        recoverRank(recoverExtra,mResultData)
        recoverChoose(recoverExtra,mResultData,mChooseParamsMap)
        transmitExtraParams(recoverExtra,mRecoverExtraParams)
        // This merge runs after onRecoverChoose, so extras overwrite choose entries of the same
        // name. The choose map is already stored in the result, so the merge shows there too.
        mChooseParamsMap.putAll(mRecoverExtraParams.toNotNullValueMap())
        return mResultData
    }

    /**
     * 转移额外的参数
     */
    private fun transmitExtraParams(requestMap: Map<String, Any?>, extraParams: MutableMap<String, Any?>) {
        for (k in mRecoverExtraParamsKeyTable) {
            if (requestMap[k] != null){
                extraParams[k] = requestMap[k]
            }
        }
        // The extras map is stored by reference, so the next recover call, which clears it, also
        // empties this entry.
        mResultData["recover_extra_params"] = extraParams
    }

    private fun recoverChoose(requestMap: Map<String, Any?>, resultMap: MutableMap<String, Any?>, chooseParamsMap: MutableMap<String, Any?>) {
        for (k in mChooseDirectionCopyTable) {
            requestMap[k]?.let {
                var value = requestMap[k]
                // Numbers are stored as strings, so 3 becomes "3". Other non-null values are
                // copied as is, and null or absent keys are skipped.
                if (value is Number){
                    value = value.toString()
                }
                chooseParamsMap[k] = value
            }
        }
        onRecoverChoose(requestMap,resultMap,chooseParamsMap)
        // The choose map is stored only after the subclass hook, so the hook sees only the copied
        // keys.
        mResultData[ApiConstants.CHOOSE_PARAMS] = chooseParamsMap
    }

    abstract val pageName:String

    abstract fun buildChooseDirectionCopyTable(table:MutableList<String>)

    abstract fun recoverRank(requestMap: Map<String, Any?>, resultMap: MutableMap<String, Any?>)

    abstract fun onRecoverChoose(requestMap: Map<String, Any?>, resultMap: MutableMap<String, Any?>, chooseParamsMap: MutableMap<String, Any?>)

    /**
     * Delegates to DateParseHelper.adjustDate. If it returns null, the input dates come back with
     * an empty description. Otherwise any null field of its result falls back to the matching
     * input, or to "" for the description.
     */
    protected fun parseDate(startDate:String, endDate:String, dateType:Int, supportParseType:Int) :DateBean {
        val dateBean = DateParseHelper.adjustDate(startDate, endDate, dateType, supportParseType)
        val desc = dateBean?.run {
            return@run desc
        }?:""
        return DateBean(
            dateBean?.startDate ?:startDate,
            dateBean?.endDate?:endDate,
            desc
        )
    }

    /**
     * Normalises one date range into chooseParamsMap. It does nothing if both stored dates are
     * blank, and it copies the type under key only when it parses as an Int.
     */
    protected fun transDateExtraInfo(startDateKey: String, endDateKey: String, key: String, requestMap: Map<String, Any?>, chooseParamsMap: MutableMap<String, Any?>, dateParseType: Int) {
        // Pairs each time key with the name of its saved picker entry. An unknown key gives null,
        // which forces the plain-date branch below.
        val datePickType = when(key){
            "zy_rank_time" -> "zy_rank_time_v2"
            "zy_first_on_sale_time" -> "zy_first_on_sale_time_v2"
            "zy_statistics_time" -> "zy_statistics_time_v2"
            "zy_live_time" -> "zk_live_time_v2"
            "zy_on_sale_time" -> "zy_on_sale_time_v2"
            "zk_update_time" -> "zk_update_time_v2"
            "zy_include_time" -> "zy_include_time_v2"
            "zy_post_time" -> "zy_post_time_v2"
            else -> null
        }

        val start = requestMap.getStringValue(startDateKey)
        val end = requestMap.getStringValue(endDateKey)
        if (start.isBlank() && end.isBlank()){
            return
        }

        // A stored 7 or "7" gives 7, but a Double 7.0 prints as "7.0" and gives null.
        val dateType = requestMap[key]?.toString()?.toIntOrNull()

        if (dateType != null){
            chooseParamsMap[key] = dateType
        }

        // The picker bean wins over the plain dates. Its start and end default to "", and a
        // missing or non-numeric day_offset becomes -1. The bean itself is copied as well.
        if (datePickType != null && requestMap[datePickType] is FilterQuickAccessTimeBean){
            val timeBean = requestMap[datePickType] as FilterQuickAccessTimeBean
            val timeStart = timeBean.start ?: ""
            val timeEnd = timeBean.end ?: ""
            val dayType = timeBean.day_offset?.toIntOrNull() ?: -1
            val parseDateBean = parseDate(timeStart, timeEnd, dayType, dateParseType)
            chooseParamsMap[startDateKey] = parseDateBean.startDate
            chooseParamsMap[endDateKey] = parseDateBean.endDate
            requestMap[datePickType]?.let {
                chooseParamsMap[datePickType] = it
            }
        }else{
            // With no type, -1 is passed as the date type.
            val parseDateBean = parseDate(start, end, dateType ?: -1, dateParseType)
            chooseParamsMap[startDateKey] = parseDateBean.startDate
            chooseParamsMap[endDateKey] = parseDateBean.endDate
        }
    }

}
