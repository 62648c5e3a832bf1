/*
 * Identity converter for filters whose stored value, item name and display name are the same
 * string: every method ignores the entity and returns its input unchanged. The class is open, so a
 * subclass can override a single conversion.
 */
package com.talravel.crossborder.widget.filter.support.data_convert

import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * 默认数据转换器，实现类的id和name一致
 */
open class DefaultDataConvert : IDataConvert {

    override fun convertItemNameToSelectValue(entity: FilterEntity<*>, itemName: String): String {
        return itemName
    }

    override fun convertSelectValueToItemName(entity: FilterEntity<*>, selectValue: String): String {
        return selectValue
    }

    override fun convertSelectValueToDisplayName(
        entity: FilterEntity<*>,
        selectValue: String
    ): String {
        return selectValue
    }


}
