/*
 * Translates an interval filter with a minimum and a maximum between the selected child items and
 * a request parameter map, using two keys given at construction. onInjectFilterValueMap registers
 * both keys under the item type. convert writes the selection into the map, while reverseConvert
 * and reversePlaceHolderConvert read the same keys back. All three pass the keys to inherited
 * input-number helpers, and subclasses override them to change the extra helper arguments.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

open class IntervalFilterParamsConvert(
    val itemType: String,
    val minKey: String,
    val maxKey: String
) : BaseFilterItemParamsConvert() {

    override fun getFilterItemType(): String {
        return itemType
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        // The keys are registered in min-then-max order, under whichever item type this instance
        // was built with.
        filterParamsMap.set(getFilterItemType(), listOf(minKey, maxKey))
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        setInputNumberParam(selectChildItem, resultMap, minKey, maxKey)
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        // The base reverseConvert runs first, then the helper with false as its final argument.
        super.reverseConvert(paramsMap, entity, resultList)
        reverseInputNumberConvert(paramsMap, entity, resultList, minKey, maxKey, false)
    }

    override fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>
    ): Any? {
        // The entity is not used; the result is whatever the helper builds from the two keys,
        // possibly null.
        return getSelectedInputBean(paramsMap, minKey, maxKey)
    }
}
