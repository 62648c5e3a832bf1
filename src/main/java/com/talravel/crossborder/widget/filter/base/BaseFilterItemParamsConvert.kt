/*
 * Base converter for filter items keyed by a type string. Subclasses supply getFilterItemType,
 * which is also exposed as filterItemType, and both convert overrides leave resultMap unchanged.
 */
package com.talravel.crossborder.widget.filter.base

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity

abstract class BaseFilterItemParamsConvert:BaseParamsConvert() {
    abstract fun getFilterItemType(): String

    val filterItemType: String
        /**
         * The JvmName avoids a JVM signature clash between this property getter and the
         * getFilterItemType() function.
         */
        @JvmName("filterItemType") get() = getFilterItemType()

    override fun convert(entity: FilterEntity<*>, selectChildItem: List<FilterChildItem<*>>, resultMap: MutableMap<String, Any>) {
        // 什么都不做
    }

    override fun convertMultiLevel(entity: FilterEntity<*>, selectChildItem: List<FilterChildItemGroup<*, *>>, resultMap: MutableMap<String, Any>) {

    }
}
