/*
 * Holds one navigation row: a group name, whether that group has a chosen value, and its selection
 * flag.
 */
package com.talravel.crossborder.widget.filter.adapter

import com.talravel.crossborder.utils.template.ISelectable

data class FilterNavigateItem(
    val groupName: String,
    // 是否已经选择筛选条件
    var isGroupHasSelectValue: Boolean,
    override var isSelected: Boolean = false
) : ISelectable
