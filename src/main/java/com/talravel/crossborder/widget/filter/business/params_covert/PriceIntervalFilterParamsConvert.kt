/*
 * Specialises the interval converter for price ranges. Each helper call also passes
 * isNeedMultiplyBy100, so the forward, reverse and placeholder conversions all get the same
 * scaling flag, and the minimum and maximum keys are handled as in the parent.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * isNeedMultiplyBy100 is fixed at construction, so one instance always applies the same flag in
 * every direction.
 */
class PriceIntervalFilterParamsConvert(
    itemType: String,
    minKey: String,
    maxKey: String,
    val isNeedMultiplyBy100: Boolean
) : IntervalFilterParamsConvert(itemType, minKey, maxKey) {
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        setInputNumberParam(selectChildItem, resultMap, minKey, maxKey, isNeedMultiplyBy100)
    }

    override fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>
    ): Any? {
        return getSelectedInputBean(paramsMap, minKey, maxKey, isNeedMultiplyBy100)
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        // Unlike the parent, this does not call super.reverseConvert, so only the helper adds
        // entries to resultList.
        reverseInputNumberConvert(paramsMap, entity, resultList, minKey, maxKey, isNeedMultiplyBy100)
    }
}
