/*
 * Maps the single selected multi-colour label of a filter item to a "multiColor" request parameter
 * and back. convert reads the TipLabelSelectionVo value of the first selected child into the
 * result map. reverseConvert finds the child whose label value equals the stored parameter and
 * adds its display name, so a saved parameter map can restore the selection.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.e_business.model.TipLabelSelectionVo
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class PolychromaticParamsConvert : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_item_polychromatic"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[filterItemType] = listOf("multiColor")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        selectChildItem.firstOrNull()?.let {
            // Only the first selected child counts. If that child's item is not a
            // TipLabelSelectionVo, or its value is null, the map gets no multiColor entry.
            val value = (it.item as? TipLabelSelectionVo)?.value
            value?.run {
                resultMap["multiColor"] = value
            }
        }
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(paramsMap, entity, resultList)
        val multiColor = paramsMap["multiColor"]
        val selectItem = entity.childItems.firstOrNull {
            // The label value is compared with == against the raw map entry, with no conversion. A
            // missing key gives null, which matches only a label whose value is null.
            it.item.let { item -> (item is TipLabelSelectionVo && item.value == multiColor) }
        }
        // At most one name is added, for the first matching child. If no child matches, nothing is
        // added.
        selectItem?.run { resultList.add(itemName) }

    }
}
