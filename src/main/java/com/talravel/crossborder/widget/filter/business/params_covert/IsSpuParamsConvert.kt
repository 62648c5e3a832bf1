/*
 * Converts a switch-style selection into the request map under key "productGranularity", and reads
 * it back for the placeholder.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

//显示SPU
class IsSpuParamsConvert : SwitchFilterParamsConvert(
    itemType = "site_item_is_spu",
    key = "productGranularity"
) {
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
        // In Boolean mode the first child's Boolean is stored as is, and a missing or non-Boolean
        // item leaves the map untouched.
        if (isReturnBoolean) {
            (selectChildItem.firstOrNull()?.item as? Boolean)?.let {
                resultMap[key] = it
            }
        } else {
            // An empty selection returns without touching the map, and a non-Boolean item counts
            // as unchecked, which removes the key.
            val isChecked = selectChildItem.firstOrNull()?.let { (it.item as? Boolean) == true } ?: return
            if (isChecked) {
                resultMap[key] = "SPU"
            }else{
                resultMap.remove(key)
            }
        }
    }

    override fun reversePlaceHolderConvert(
        paramsMap: Map<String, Any>,
        entity: FilterEntity<*>
    ): Any? {
        // True only when the stored value equals the string "SPU", so a stored Boolean true gives
        // false.
        return (paramsMap[key]) == "SPU"
    }
}
