/*
 * Maps keyword selections to one comma-joined string under a caller-given key, and splits that
 * string back into names when restoring.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.utils.ext.toString
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class KeyWordsFilterParamsConvert(private val itemType: String, private val key: String) : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return itemType
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        // Registers the single request key this converter writes, under its own item type.
        filterParamsMap.set(filterItemType, listOf(key))
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        // Joins each selected child's display name with commas, so names "a" and "b" give "a,b".
        // The base convert runs first, and the key is written even when nothing is selected.
        resultMap[key] = selectChildItem.map { it.itemName }.toString(",")
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        // Blank pieces are dropped, so "a,,b" restores "a" and "b".
        resultList.addAll(paramsMap.getStringValue(key).split(",").filter { it.isNotBlank() })
    }
}
