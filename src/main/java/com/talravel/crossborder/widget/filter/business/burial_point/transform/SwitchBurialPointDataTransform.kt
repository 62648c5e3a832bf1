/*
 * Reports a toggle filter as at most one bean: the first selected child, if there is one, is
 * labelled with the entity's groupName. Its value records whether that child is selected.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.transform

import com.talravel.crossborder.widget.filter.business.burial_point.base.FilterBurialPointBean
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * @description: 开关
 */
object SwitchBurialPointDataTransform : BaseBurialPointDataTransform() {
    override fun transform(entity: FilterEntity<*>): List<FilterBurialPointBean> {
        val result = ArrayList<FilterBurialPointBean>()
        val itemType = transformToSelectorKey(entity)
        // Children after the first are ignored, and with no selected child the result is an empty
        // list.
        val selectItem = entity.selectChildItem.firstOrNull()
        if (selectItem != null) {
            result.add(
                FilterBurialPointBean(
                    transformToDisplayName(entity, selectItem),
                    itemType,
                    transformToSelectValue(entity, selectItem),
                )
            )
        }
        return result
    }

    override fun transformToSelectValue(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        // Only an isSelected of true maps to "1", so a receiver can test for that one value.
        return if (item.isSelected) "1" else ""
    }

    override fun transformToDisplayName(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        return entity.groupName
    }
}
