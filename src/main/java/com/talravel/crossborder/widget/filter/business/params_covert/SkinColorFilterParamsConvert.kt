/*
 * Converts skin colour label selections into a "raceType" list of label values and, in reverse,
 * maps those values back to display names. The same key is used in onInjectFilterValueMap, convert
 * and reverseConvert, so these three must stay in agreement.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class SkinColorFilterParamsConvert : BaseFilterItemParamsConvert() {
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // The base conversion runs before the "raceType" entry is written.
        super.convert(entity, selectChildItem, resultMap)
        // Items that are not BaseLabelSelectionDto, and null or blank values, are dropped; for
        // example, values "a", " " and null give ["a"].
        val result =
            selectChildItem.map { (it.item as? BaseLabelSelectionDto)?.value }.filterNotNull()
                .filter { it.isNotBlank() }
        // The entry is written even when the list is empty, replacing any earlier "raceType"
        // value.
        resultMap["raceType"] = result
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(paramsMap, entity, resultList)
        // A missing or non-list value gives an empty list, so nothing matches; each element is
        // turned into a string with toString before matching.
        val types = (paramsMap["raceType"] as? List<*>)?.map { it.toString() } ?: emptyList()
        val select =
            entity.childItems.filter { (it.item as? BaseLabelSelectionDto)?.value in types }
        // Names are appended, so entries already in resultList are kept.
        resultList.addAll(select.map { it.itemName })
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap.set(getFilterItemType(), listOf("raceType"))
    }

    override fun getFilterItemType(): String {
        return "site_item_skin_color"
    }
}
