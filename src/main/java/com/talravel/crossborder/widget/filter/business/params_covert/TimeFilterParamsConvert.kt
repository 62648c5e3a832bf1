/*
 * Converts a date-range filter into start and end date parameters plus a quick-access key, and
 * rebuilds a DateBean from those parameters. countType decides which keys are registered for the
 * item type. convert and reverseConvert pass this class's keys to base-class helpers that do the
 * actual reading and writing.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.base.model.DateBean
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * 时间筛选类型转换器
 * @param startDateKey 开始时间key
 * @param endDateKey 结束时间key
 * @param quickAccessTimeKey 快捷访问项的key
 * */
open class TimeFilterParamsConvert(
    private val itemType: String,
    val startDateKey: String,
    val endDateKey: String,
    val quickAccessTimeKey: String,
    val countType: CountType = CountType.NormalCountType
) : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String = itemType

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        countType.onInjectFilterValueMap(
            filterItemType,
            listOf(startDateKey, endDateKey),
            filterParamsMap
        )
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // 设置日期快捷选项
        entity.selectChildItem?.firstOrNull()?.item
            ?.let {
                if (it is DateBean) {
                    setDateType(selectChildItem, resultMap, quickAccessTimeKey)
                }
            }
        setDateBeanParam(selectChildItem, resultMap, startDateKey, endDateKey)
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        reverseDateBeanConvert(paramsMap, entity, resultList, startDateKey, endDateKey)
    }

    override fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
    ): Any? {
        // A missing key becomes an empty string, so a range with only a start comes back as
        // DateBean(start, "", ""). Null is returned only when both ends are absent or empty.
        val startDate = paramsMap[startDateKey]?.toString() ?: ""
        val endDate = paramsMap[endDateKey]?.toString() ?: ""
        if (startDate == "" && endDate == "") {
            return null
        }
        return DateBean(
            startDate,
            endDate,
            ""
        )
    }
}
