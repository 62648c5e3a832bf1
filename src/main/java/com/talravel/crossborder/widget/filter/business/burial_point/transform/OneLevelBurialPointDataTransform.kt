/*
 * Reports a flat selection by turning every selected child of the entity into one bean, in
 * selection order. Each bean carries the entity's selector key, and the child's itemName serves as
 * both display name and value.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.transform

import com.talravel.crossborder.widget.filter.business.burial_point.base.FilterBurialPointBean
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterEntity

/**
 * @description: 正常选项
 */
object OneLevelBurialPointDataTransform : BaseBurialPointDataTransform() {
    override fun transform(entity: FilterEntity<*>): List<FilterBurialPointBean> {
        val result = ArrayList<FilterBurialPointBean>()
        val itemType = transformToSelectorKey(entity)
        // No selection gives an empty list, and three selected children give three beans sharing
        // one key.
        entity.selectChildItem.forEach { selectItem ->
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

    override fun transformToDisplayName(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        return item.itemName
    }

    override fun transformToSelectValue(entity: FilterEntity<*>, item: FilterChildItem<*>): String {
        // Display name and value are the same text, so renaming an item changes both reported
        // fields.
        return item.itemName
    }
}
