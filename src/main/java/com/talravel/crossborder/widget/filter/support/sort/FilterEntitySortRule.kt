/*
 * Describes one sort priority: entities whose itemType equals itemType, or appears in
 * alternativeItemTypeList, share this rule's position.
 */
package com.talravel.crossborder.widget.filter.support.sort

data class FilterEntitySortRule(
    val itemType: String,
    val alternativeItemTypeList: List<String> = emptyList()
)
