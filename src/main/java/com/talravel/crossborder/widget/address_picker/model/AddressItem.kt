/*
 * One row for a multi-type list: the adapter reads its type to choose a header or item layout,
 * dataType tells the address level, and nextGrade holds that level's child data.
 */
package com.talravel.crossborder.widget.address_picker.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class AddressItem(
    private val type: Int,//TYPE_HEAD 或 TYPE_ITEM
    var firstChar: String,
    var content: String,
    var dataType:Int,//DATA_TYPE_PROVINCE / DATA_TYPE_CITY / DATA_TYPE_AREA
    val nextGrade: Any? = null,//下一级数据
    var isSelect: Boolean = false,
) : MultiItemEntity {
    /**
     * Returns the constructor's type unchecked, so callers must pass TYPE_HEAD or TYPE_ITEM.
     */
    override fun getItemType(): Int = type

    companion object {
        const val TYPE_HEAD = 1
        const val TYPE_ITEM = 2

        const val DATA_TYPE_PROVINCE = 18
        const val DATA_TYPE_CITY = 19
        const val DATA_TYPE_AREA = 20

    }
}
