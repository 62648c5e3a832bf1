package com.talravel.crossborder.widget.filter.support

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity

object AllSelectFunctionHelper {

    /**
     * 是否匹配设置的全选项规则
     */
    fun FilterEntity<*>?.isMatchAllSelectRule(currentItemName: String): Boolean {
        // A null entity never matches, even when the item name is the all-select name.
        if (this == null) return false
        return enableAllSelectFunction() &&
                    uiOption.allSelectItemName == currentItemName
    }


    /**
     * 是否启用全选功能
     */
    fun FilterEntity<*>?.enableAllSelectFunction(): Boolean {
        return this?.uiOption?.enableAllSelectFunction() ?: false
    }


    /**
     * 获取全选对象
     */
    fun FilterEntity<*>?.getAllSelectItem(
        data: List<FilterChildItem<*>>
    ): FilterChildItem<*>? {
        if (this == null) {
            return null
        }
        return data.firstOrNull {
            it.itemName == this.uiOption.allSelectItemName
        }
    }


    /**
     * 重置 [AllSelectFunctionHelper.enableAllSelectFunction]为true时，全选按钮选中状态
     */
    fun FilterEntity<*>?.resetAllSelectItemSelectedState() {
        if (this == null) {
            return
        }
        val childItems = this.childItems
        // A null childItems list is treated as empty, so a missing list yields no match rather
        // than an exception.
        val allSelectItem = getAllSelectItem(childItems ?: emptyList())
        val allSelectGroupItem = if (allSelectItem is FilterChildItemGroup<*>) {
            allSelectItem
        } else null
        // The all-select item is looked up twice: first among top-level items, then among the
        // children of that item if it is a group; only the nested match is cleared.
        val selectItem = getAllSelectItem(
            allSelectGroupItem?.children ?: emptyList()
        )
        // A top-level all-select item that is not a group is never deselected here.
        selectItem?.isSelected = false
    }


}
