/*
 * Translates the price-change filter between its four Chinese option titles and the
 * priceChangeType codes "0" to "3". convert maps the first selected title to a code, and
 * reverseConvert maps a code back to a title. The two when tables mirror each other and must be
 * changed together, or a saved code will no longer restore the title it came from.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * 价格变化：只看无变化、只看有变化、只看涨价过、只看降价过
 */
class PriceChangeLast30DaysParamsConvert : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_price_Change_Last30Days"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[filterItemType] = listOf<String>("priceChangeType")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        // first() requires a non-empty selection; an empty list throws NoSuchElementException
        // here.
        val selectItemTitle = selectChildItem.first().itemName
        // For example, "只看涨价过" gives "1". Any title not listed gives "", so no priceChangeType is
        // written.
        val selectTypeValue = when (selectItemTitle) {
            "只看无变化" -> "0"
            "只看涨价过" -> "1"
            "只看降价过" -> "2"
            "只看有变化" -> "3"
            else -> ""
        }
        if (selectTypeValue.isNotBlank()) {
            resultMap["priceChangeType"] = selectTypeValue
        }
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(paramsMap, entity, resultList)
        val value = paramsMap.getStringValue("priceChangeType")
        // For example, "3" restores "只看有变化". An absent or unknown code maps to "", and no title is
        // added.
        val selectItemTitle = when (value) {
            "0" -> "只看无变化"
            "1" -> "只看涨价过"
            "2" -> "只看降价过"
            "3" -> "只看有变化"
            else -> ""
        }
        if (selectItemTitle.isNotBlank()) {
            resultList.add(selectItemTitle)
        }
    }
}
