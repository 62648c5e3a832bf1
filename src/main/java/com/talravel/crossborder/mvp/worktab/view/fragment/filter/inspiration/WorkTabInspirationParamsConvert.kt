/*
 * Turns the chosen cooperation-type option into a request parameter: the value map ties the filter
 * type to the cooperType key, and convert writes the selected option's String item under that key.
 */
package com.talravel.crossborder.mvp.worktab.view.fragment.filter.inspiration

import com.talravel.crossborder.widget.filter.base.BaseParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class WorkTabInspirationParamsConvert : BaseParamsConvert() {
    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        //协作类型
        filterParamsMap["Meinian_COOP_TYPE"] = listOf("cooperType")
    }

    override fun convert(entity: FilterEntity<*>, selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>) {
        when (entity.itemType_2) {
            "Meinian_COOP_TYPE" -> {
                // 协作类型  cooperType
                val selectItem = selectChildItem.firstOrNull()?.item
                // An empty selection or a non-String item leaves cooperType out of resultMap; only
                // the first selected option is ever used.
                if (selectItem != null && selectItem is String)
                    resultMap["cooperType"] = selectItem
            }
        }
    }

    /**
     * Left empty, since this filter registers no two-level items.
     */
    override fun convertMultiLevel(entity: FilterEntity<*>, selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>) {
    }
}
