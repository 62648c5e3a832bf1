/*
 * Finds filter child items by name in a flat or grouped list, and the group holding a named child;
 * the first element alone decides the list's shape.
 */
package com.talravel.crossborder.widget.filter.support.ext

import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup

fun List<FilterChildItem<*>>.getItemByItemName(itemName: String): FilterChildItem<*>? {
    if (isEmpty()) {
        return null
    }
    val first = first()
    // Once the first element is a group, every element is treated as a group.
    if (first !is FilterChildItemGroup<*, *>) {
        return firstOrNull { it ->
            it.itemName == itemName
        }
    } else {
        // grouped list: search the children of every group until a match is found
        forEach {
            val child = it as FilterChildItemGroup<*, *>
            // Groups with null children are skipped, and the first match in list order is
            // returned.
            val matchItem = child.children?.firstOrNull { item ->
                item.itemName == itemName
            }
            if (matchItem != null) {
                return matchItem
            }
        }
        return null
    }
}

fun List<FilterChildItem<*>>.getParentItemByChildItemName(itemName: String): FilterChildItemGroup<*, *>? {
    if (isEmpty()) {
        return null
    }
    val first = first()
    if (first !is FilterChildItemGroup<*, *>) {
        return null
    } else {
        forEach {
            val child = it as FilterChildItemGroup<*, *>
            // A group whose children are null counts as no match.
            val matchChild = child.children?.any { item ->
                item.itemName == itemName
            } ?: false
            if (matchChild) {
                return child
            }
        }
        return null
    }
}
