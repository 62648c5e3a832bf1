/*
 * Decides how a filter item's key list is written into a FilterItemTypeParamsMap, and so whether
 * the item is counted. Each of the three subtypes forwards the same three arguments to a different
 * map method. A caller picks one object and calls onInjectFilterValueMap.
 */
package com.talravel.crossborder.widget.filter.business.params_covert

import com.talravel.crossborder.widget.filter.model.FilterItemTypeParamsMap

/**
 * Sealed, so the three objects below are the only subtypes, and a when over CountType can be
 * exhaustive.
 */
sealed class CountType(desc: String) {

    abstract fun onInjectFilterValueMap(
        filterItemType: String,
        keyList: List<String>,
        filterParamsMap: FilterItemTypeParamsMap
    )

    /**
     * Described as counting only when a value is present. It stores the keys with the plain set
     * call.
     */
    object NormalCountType : CountType("有值就计数") {
        override fun onInjectFilterValueMap(
            filterItemType: String,
            keyList: List<String>,
            filterParamsMap: FilterItemTypeParamsMap
        ) {
            filterParamsMap.set(filterItemType, keyList)
        }
    }

    /**
     * Described as counting whether or not a value is present. It delegates to
     * updateParamsForceCount.
     */
    object ForceCountType : CountType("强制计数，无论有没有值") {
        override fun onInjectFilterValueMap(
            filterItemType: String,
            keyList: List<String>,
            filterParamsMap: FilterItemTypeParamsMap
        ) {
            filterParamsMap.updateParamsForceCount(filterItemType, keyList)
        }
    }

    /**
     * Described as never counting.
     */
    object NoCountType : CountType("不计数") {
        override fun onInjectFilterValueMap(
            filterItemType: String,
            keyList: List<String>,
            filterParamsMap: FilterItemTypeParamsMap
        ) {
            // The false third argument is the only difference from the other two paths' calls into
            // the map.
            filterParamsMap.updateParams(filterItemType, keyList, false)
        }
    }

}
