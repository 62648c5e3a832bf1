/*
 * Turns selected stock-range inputs into a "stockRange" list of StockRangeBean, with each bound
 * written as a string. There is no reverseConvert override here, so reading the list back is left
 * to the base class.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.prefecture.shop.model.StockRangeBean
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap
import com.talravel.crossborder.widget.filter.model.InputNumberBean

/**
 *  库存量特征
 */
class StockRangeFilterParamsConvert : BaseFilterItemParamsConvert() {

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        val result = mutableListOf<StockRangeBean>()
        result.addAll(selectChildItem.map {
            // A child whose item is not an InputNumberBean still produces a bean, with both bounds
            // empty.
            val bean = (it.item as? InputNumberBean)
            val min = bean?.minNumber
            val max = bean?.maxNumber

            // A missing bound becomes an empty string; for example, min 10 and max null give
            // minStock "10" and maxStock "".
            StockRangeBean(minStock = min?.toString() ?: "", maxStock = max?.toString() ?: "")
        })
        // With no selected children the key is not written, so any existing "stockRange" value
        // stays.
        if (result.isNotEmpty()) {
            resultMap["stockRange"] = result
        }
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        // This must match the key written in convert.
        filterParamsMap.set(getFilterItemType(), listOf("stockRange"))
    }

    override fun getFilterItemType(): String {
        return "site_item_stock_feature"
    }
}
