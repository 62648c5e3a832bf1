/*
 * Sends the value of every selected main sale area label under mainSaleArea. When restoring, it
 * recovers the display name for the first stored value. Labels are matched through
 * BaseLabelSelectionDto.value, and the base class runs first in both directions.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class MainSaleAreaParamsConvert : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_item_main_sale_area"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[getFilterItemType()] = listOf("mainSaleArea")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        if (selectChildItem.isNotEmpty()) {
            // Writes one entry per selected child, in order. A child whose item is not a label
            // contributes null, so the list can hold nulls. With no selection the key is not
            // written.
            resultMap["mainSaleArea"] = selectChildItem.map { (it.item as? BaseLabelSelectionDto)?.value }
        }
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(paramsMap, entity, resultList)
        // Only the first value is restored even though convert can write several, so a two-area
        // selection brings back a single name.
        val value = (paramsMap["mainSaleArea"] as? List<*>)?.firstOrNull()?.toString()
        if (value.orEmpty().isNotBlank()){
            // The type check skips non-label children before the cast, so the cast cannot fail.
            entity.childItems.firstOrNull { it.item is BaseLabelSelectionDto && (it.item as BaseLabelSelectionDto).value==value }?.let {
                resultList.add(it.itemName)
            }
        }
    }
}
