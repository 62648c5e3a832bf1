/*
 * Writes the selected origin style strings as a list under a caller-supplied key for the
 * site_origin_item_style item type.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class OriginStyleFilterParamsConvert(private val key: String) : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_origin_item_style"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap.set(filterItemType, listOf(key))
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // Unlike the sibling converters, this does not call the base convert. Items that are not
        // strings are dropped, and an empty selection still writes an empty list.
        resultMap[key] = selectChildItem.mapNotNull { it.item as? String }
    }
}
