/*
 * Turns the selected kid clothing stage option into its stage list under kidStageList. On restore
 * it finds the child whose list matches and recovers that child's display name. Both directions
 * call the base class first, and only the first selected or matching child is used.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.mvp.home.model.bean.GoodsKidStageListBean
import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

class KidClothStageParamsConvert : BaseFilterItemParamsConvert() {
    override fun getFilterItemType(): String {
        return "site_item_kid_clothing_stage"
    }

    override fun onInjectFilterValueMap(filterParamsMap: FilterItemTypeParamsMap) {
        filterParamsMap[getFilterItemType()] = listOf("kidStageList")
    }

    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        super.convert(entity, selectChildItem, resultMap)
        selectChildItem.firstOrNull()?.let {
            val list=(it.item as? GoodsKidStageListBean)?.kidStageList
            // A selected child whose item is not a GoodsKidStageListBean, or that has no list,
            // still writes an empty list. With no selection the key is left as it was.
            resultMap["kidStageList"] =list ?: emptyList<String>()
        }
    }

    override fun reverseConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(paramsMap, entity, resultList)
        // A missing, non-list or empty value ends the restore with nothing added.
        val kidStageList = (paramsMap["kidStageList"] as? List<*>)?.takeIf { it.isNotEmpty() }?:return
        entity.childItems.firstOrNull {
            // List equality compares elements in order, so ["a","b"] does not match ["b","a"].
            kidStageList==(it.item as? GoodsKidStageListBean)?.kidStageList
        }?.let {
            resultList.add(it.itemName)
        }
    }
}
