/*
 * Converts the on-shelf filter between its two Chinese option titles and the onSaleFlag codes:
 * "非首次上架" is "0" and "首次上架" is "1". convert reads the first selected title, and reverseConvert
 * maps the code back to a title. reverseConvert does not call the super implementation.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class SiteOnShelfFeatureParamsConvert : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_item_shelf_feature"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[filterItemType] = listOf("onSaleFlag")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        // Plain let on a nullable value still runs when nothing is selected. It then receives
        // null, which falls to the else branch and writes no flag.
        selectChildItem.firstOrNull()?.itemName.let {
            val selectValue = when (it) {
                "非首次上架" -> "0"
                "首次上架" -> "1"
                else -> ""
            }
            // For example, a title outside the two options gives "" and leaves onSaleFlag unset.
            if (selectValue.isNotEmpty()) {
                resultMap["onSaleFlag"] = selectValue
            }
        }
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        // A missing or non-String flag, or any code other than "0" and "1", adds no title.
        val value = paramsMap["onSaleFlag"] as? String
        when (value) {
            "0" -> {
                resultList.add("非首次上架")
            }
            "1" -> {
                resultList.add("首次上架")
            }
        }
    }
}
