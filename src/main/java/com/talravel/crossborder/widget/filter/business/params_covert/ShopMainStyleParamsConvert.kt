/*
 * Collects the values of all selected style labels into the mainStyle list parameter. Only convert
 * is overridden, and it does not call super.convert.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.e_business.model.BaseLabelSelectionDto
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * 主风格筛选：mainStyle 参数名
 */
class ShopMainStyleParamsConvert : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_item_shop_style"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[filterItemType] = listOf("mainStyle")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // Values keep selection order. Items that are not BaseLabelSelectionDto, or whose value is
        // null, are skipped; for example, [A, other, C] gives ["A", "C"].
        val selectList = ArrayList<String>()
        selectChildItem.forEach {
            val labelBean = it.item as? BaseLabelSelectionDto
            val value = labelBean?.value
            if (value != null) {
                selectList.add(value)
            }
        }
        // The list is written even when empty, so no selection sends an empty mainStyle list.
        resultMap["mainStyle"] = selectList
    }
}
