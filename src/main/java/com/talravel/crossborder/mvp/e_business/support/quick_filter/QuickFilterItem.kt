/*
 * Holds one quick-filter option's name, value, selection and enabled state, plus a tip to show
 * when it is disabled.
 */
package com.talravel.crossborder.mvp.e_business.support.quick_filter

import com.talravel.crossborder.utils.template.ISelectable

data class QuickFilterItem(
    val itemType: String,
    val filterName: String,
    var value: String = "",
    val isMultiSelect: Boolean = false,
    val type: Int = TYPE_NORMAL_FILTER,
    var unionId: String = "",
    override var isSelected: Boolean = false,
    var enable: Boolean = true,
    val disableTip: String = ""
): ISelectable {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var index = 0

    companion object {
        val TYPE_NORMAL_FILTER = 0
        val TYPE_MORE_FILTER = 1
    }
}
