/*
 * Converts a single large-size label selection into bodyType as a one-element list. It restores
 * the matching label's display name from the first entry of that list. The child item must be a
 * BaseLabelSelectionDto carrying the value, and both directions call the base class first.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class LargeSizeParamsConvert : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_item_large_size"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[getFilterItemType()] = listOf("bodyType")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        // A missing selection, a non-label item or a null value all collapse to an empty string. A
        // blank value then leaves bodyType unset rather than clearing it.
        val value= (selectChildItem.firstOrNull()?.item as? BaseLabelSelectionDto)?.value ?: ""
        if (value.isNotBlank()){
            resultMap["bodyType"] =listOf(value)
        }
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(paramsMap, entity, resultList)
        // Only the first list entry is read and turned into text with toString, so a stored list
        // of several values restores just one name.
        val value = (paramsMap["bodyType"] as? List<*>)?.firstOrNull()?.toString()
        if (value.orEmpty().isNotBlank()){
            // The first child whose label value equals the stored string supplies the name, and no
            // match adds nothing.
            entity.childItems.firstOrNull { it.item is BaseLabelSelectionDto && (it.item as BaseLabelSelectionDto).value==value }?.let {
                resultList.add(it.itemName)
            }
        }
    }
}
