/*
 * Converts a single-choice host-type filter to and from the hostType parameter. The item type key
 * comes from the constructor, so one class can serve several filter entries that share hostType.
 * convert writes the first selected label's value, and reverseConvert finds the child with the
 * matching value and adds its name.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class ShopTypeParamsConvert(private val itemType: String) : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return itemType
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[filterItemType] = listOf("hostType")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        // With no selection, hostType is not written at all.
        if (selectChildItem.isNotEmpty()){
            // Every child is mapped, but only the first result is used. If the first item is not a
            // label or its value is null, the result is "", not the next child's value.
            val selectValue = selectChildItem.map {
                val labelBean = it.item as? BaseLabelSelectionDto
                labelBean?.value
            }
            resultMap["hostType"] = selectValue.firstOrNull() ?: ""
        }
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(paramsMap, entity, resultList)
        // A non-String value is treated as absent, and a blank one is ignored.
        val value = paramsMap["hostType"] as? String
        if (!value.isNullOrBlank()){
            // Returns without adding anything when no child's label value equals the parameter.
            val selectItem = entity.childItems.firstOrNull {
                it.item.let { item ->
                    (item is BaseLabelSelectionDto && item.value == value)
                }
            } ?: return
            resultList.add(selectItem.itemName)
        }
    }
}
