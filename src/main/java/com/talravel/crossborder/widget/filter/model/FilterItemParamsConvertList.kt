/*
 * Keeps a registry of converters both in insertion order, for batchOperate, and in a map keyed by
 * getFilterItemType, for lookup. A second converter of the same type replaces the map entry, but
 * both stay in the list. A later remove takes out only the mapped one, leaving the older converter
 * in batch runs.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.crossborder.widget.filter.base.BaseFilterItemParamsConvert

class FilterItemParamsConvertList {
    private val mFilterItemParamsConvertList: ArrayList<BaseFilterItemParamsConvert> = arrayListOf()
    private val mDataTable: MutableMap<String, BaseFilterItemParamsConvert> = mutableMapOf()

    fun add(paramsConvert: BaseFilterItemParamsConvert) {
        mFilterItemParamsConvertList.add(paramsConvert)
        mDataTable[paramsConvert.getFilterItemType()] = paramsConvert
    }

    /** `list += convert`, the same as [add]. */
    operator fun plusAssign(paramsConvert: BaseFilterItemParamsConvert) = add(paramsConvert)

    fun remove(filterItemType: String) {
        // An unregistered type is ignored.
        if (!mDataTable.containsKey(filterItemType)) {
            return
        }
        mDataTable[filterItemType]?.let { mFilterItemParamsConvertList.remove(it)}
        mDataTable.remove(filterItemType)
    }

    fun batchOperate(func: (BaseFilterItemParamsConvert) -> Unit) {
        mFilterItemParamsConvertList.forEach {
            func(it)
        }
    }

    fun getFilterItemParamsConvertByItemType(itemType: String): BaseFilterItemParamsConvert? =
        mDataTable[itemType]

    operator fun get(itemType: String): BaseFilterItemParamsConvert? =
        mDataTable[itemType]

    /**
     * This checks the list, not the map.
     */
    fun isEmpty() = mFilterItemParamsConvertList.isEmpty()
}
