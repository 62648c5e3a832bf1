/*
 * Finds and clears the "all select" item of a filter entity by matching child item names against
 * the entity's configured allSelectItemName. isMatchAllSelectRule requires both the enable flag
 * and a name match. getAllSelectItem does the lookup. resetAllSelectItemSelectedState runs that
 * lookup twice to reach one group level down.
 */
package com.talravel.crossborder.widget.filter.support

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity

object AllSelectFunctionHelper {

    /**
     * 是否匹配设置的全选项规则
     */
    fun isMatchAllSelectRule(entity: FilterEntity<*>?, currentItemName: String): Boolean {
        if (entity == null) return false
        // Both conditions must hold, so a matching name is ignored while the feature is off.
        return enableAllSelectFunction(entity) &&
                    entity.uiOption.allSelectItemName == currentItemName
    }


    /**
     * 是否启用全选功能
     */
    fun enableAllSelectFunction(entity: FilterEntity<*>?): Boolean {
        // A null entity yields false instead of throwing.
        return entity?.uiOption?.enableAllSelectFunction() ?: false
    }


    /**
     * 获取全选对象
     */
    fun getAllSelectItem(
        entity: FilterEntity<*>?,
        data: List<FilterChildItem<*>>
    ): FilterChildItem<*>? {
        if (entity == null) {
            return null
        }
        // Returns the first child whose itemName equals allSelectItemName, so later duplicates are
        // ignored; it does not check whether the feature is enabled.
        return data.firstOrNull {
            it.itemName == entity.uiOption.allSelectItemName
        }
    }


    /**
     * 重置 [AllSelectFunctionHelper.enableAllSelectFunction]为true时，全选按钮选中状态
     */
    fun resetAllSelectItemSelectedState(entity: FilterEntity<*>?) {
        if (entity == null) {
            return
        }
        val childItems = entity.childItems
        // A null childItems is searched as an empty list, so nothing is found and nothing changes.
        val allSelectItem = getAllSelectItem(entity, childItems ?: emptyList())
        val allSelectGroupItem = if (allSelectItem is FilterChildItemGroup<*, *>) {
            allSelectItem
        } else null
        // The same name is searched again inside the matched group's children, and only that
        // nested entry is deselected; a non-group match gives an empty list and no change.
        val selectItem = getAllSelectItem(
            entity, allSelectGroupItem?.children ?: emptyList()
        )
        selectItem?.isSelected = false
    }


}
