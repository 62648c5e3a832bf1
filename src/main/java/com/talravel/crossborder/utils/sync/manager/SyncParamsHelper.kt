/*
 * Converts parameters in both directions between page parameter maps and SyncFilterItem value
 * lists. One function copies a single keyed value out into a target map. The other inserts or
 * updates a keyed value in the list stored under a filter item id.
 */
package com.talravel.crossborder.utils.sync.manager

import com.talravel.crossborder.utils.sync.model.SyncFilterItem
import com.talravel.crossborder.utils.sync.model.SyncFilterItemValue

/**
 * 参数转换
 */
object SyncParamsHelper {

    /**
     * 从SyncFilterItem 转成 本地的页面参数
     */
    fun convertLocalParamsToTargetParams(
        localParams: SyncFilterItem,
        localKey: String,
        targetKey: String,
        resultParams: MutableMap<String, Any>,
        transformer: (Any) -> Any = { it }
    ) {
        // A missing key or a null value leaves resultParams unchanged, so transformer only ever
        // receives non-null values.
        val value = localParams.getFilterItemValueByKey(localKey)?.value
        value?.let { nonNullValue ->
            resultParams[targetKey] = transformer(nonNullValue)
        }
    }

    /**
     * 把页面参数转成 SyncFilterItem
     */
    fun convertParamsToLocalParams(
        paramsValue: Any,
        filterItemId: String,
        localParamsKey: String,
        resultMap: MutableMap<String, List<SyncFilterItemValue>>
    ) {
        // A blank string is skipped, so an entry already stored for the key keeps its old value.
        if (paramsValue is String && paramsValue.isBlank()) return
        val resultList = resultMap[filterItemId]
        // The copy is a new mutable list, so it can be stored back even when the map held a
        // read-only list.
        val filterItemList = resultList?.toMutableList() ?: mutableListOf()
        var filterItemValue: SyncFilterItemValue? = null
        for (it in filterItemList) {
            if (it.key == localParamsKey) {
                filterItemValue = it
                break
            }
        }
        // An existing entry is changed in place, which also changes the object in the original
        // list. A new entry is added only when the key is absent: with {"f": [("a",1)]}, adding
        // ("b",2) gives [("a",1),("b",2)].
        filterItemValue?.value = paramsValue
        if (null == filterItemValue) {
            filterItemList.add(SyncFilterItemValue(localParamsKey, paramsValue))
        }
        resultMap[filterItemId] = filterItemList
    }
}
