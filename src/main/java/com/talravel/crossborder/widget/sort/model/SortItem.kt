/*
 * Holds one sort option: a display name, a fixed type constant, a changeable value such as a price
 * direction, and a selection flag.
 */
package com.talravel.crossborder.widget.sort.model

import com.talravel.crossborder.utils.template.ISelectable

class SortItem(var name: String, val type: Int = TYPE_OTHER_SORT, var value: String = "",
               override var isSelected: Boolean = false) : ISelectable {

    companion object {
        //筛选
        const val TYPE_OTHER_SORT = 1
        const val TYPE_COLLECT = 2
        const val TYPE_SALE_NUM = 3
        const val TYPE_SALE_AMOUNT = 4
        const val TYPE_PRICE = 5
        const val TYPE_VIEW_TODAY = 6
        const val TYPE_SALE_TODAY = 7
        const val TYPE_HOST = 8//主播
    }
    /**
     * Stays -1 until SortItemListAdapter.setNewData assigns the list position.
     */
    var index :Int = -1//采用index解决视图层级变更后排序的问题

    /**
     * 重置排序值
     */
    fun resetState() {
        value = ""
    }
}
