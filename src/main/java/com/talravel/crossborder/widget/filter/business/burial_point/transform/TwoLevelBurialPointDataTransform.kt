/*
 * Reports a two-level selection: for each selected parent, each of its selected children becomes
 * one bean, so a parent with no selected child adds nothing. The child's itemName is the display
 * name, and the value joins the parent and child names with SPLIT.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.transform

import com.talravel.crossborder.widget.filter.business.burial_point.base.FilterBurialPointBean
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * @description: 二级选项
 */
object TwoLevelBurialPointDataTransform : BaseBurialPointDataTransform() {

    override fun transform(entity: FilterEntity<*>): List<FilterBurialPointBean> {
        val result = ArrayList<FilterBurialPointBean>()
        val itemType = transformToSelectorKey(entity)
        entity.selectChildItem.forEach { firstLevelSelectedItem ->
            val parentKey = transformToSelectValue(entity , firstLevelSelectedItem)
            firstLevelSelectedItem.selectChildItem.forEach { secondLevelSelectedItem ->
                val itemKey = transformToSelectValue(entity , secondLevelSelectedItem)
                // Example: parent A with selected children B and C gives two beans, shown as B and
                // C. Their values are A joined with B and A joined with C, both under the entity's
                // selector key.
                result.add(FilterBurialPointBean(itemKey, itemType,joinWithSplit(listOf(parentKey,itemKey))))
            }
        }
        return result
    }

    override fun transformToSelectValue(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        return item.itemName
    }

    override fun transformToDisplayName(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        return item.itemName
    }
}
