/*
 * Reports a numeric range filter by reading only the first selected child, and only when its item
 * is an InputNumberBean. That gives at most one bean, whose display name and value are built from
 * the bean's minNumber and maxNumber.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.transform

import com.talravel.crossborder.widget.filter.business.burial_point.base.FilterBurialPointBean
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.InputNumberBean

/**
 * @description: 区间输入
 */
object IntervalBurialPointDataTransform : BaseBurialPointDataTransform() {
    override fun transform(entity: FilterEntity<*>): List<FilterBurialPointBean> {
        val result = ArrayList<FilterBurialPointBean>()
        val itemType = transformToSelectorKey(entity)
        val selectItem = entity.selectChildItem.firstOrNull()
        if (selectItem != null) {
            // Other item types are skipped, which also keeps the InputNumberBean casts in the two
            // methods below from failing when they are reached through transform.
            if (selectItem.item is InputNumberBean) {
                result.add(
                    FilterBurialPointBean(
                        transformToDisplayName(entity, selectItem),
                        itemType,
                        transformToSelectValue(entity, selectItem),
                    )
                )
            }
        }
        return result
    }

    override fun transformToDisplayName(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        val inputNumberBean = item.item as InputNumberBean
        // Preset ranges are shown as the group name and the preset title; only custom input builds
        // the text from the numbers.
        if (!item.isCustomItem) {
            return entity.groupName + ": " + inputNumberBean.title
        }
        val suffix = entity.uiOption.isSupportSign
        val minNum = inputNumberBean.minNumber
        val maxNum = inputNumberBean.maxNumber
        // Example: min 100 and max 500 with suffix S give 100S-500S, and with only min set the
        // result is 100S.
        if (minNum != null && maxNum != null) {
            return "$minNum${suffix}-$maxNum${suffix}"
        }
        if (minNum != null) {
            return "$minNum${suffix}"
        }
        return "$maxNum${suffix}"
    }

    override fun transformToSelectValue(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        val inputNumberBean = item.item as InputNumberBean
        val minNum = inputNumberBean.minNumber
        val maxNum = inputNumberBean.maxNumber
        // With both bounds set, min comes first and max second, joined with SPLIT; with one bound,
        // the value is that number alone.
        if (minNum != null && maxNum != null) {
            return joinWithSplit(listOf(minNum, maxNum).map { it.toString() })
        }
        if (minNum != null) {
            return "$minNum"
        }
        return "$maxNum"
    }
}
