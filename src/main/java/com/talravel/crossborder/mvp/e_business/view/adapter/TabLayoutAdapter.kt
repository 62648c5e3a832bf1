/*
 * Supplies a tab adapter whose items are plain strings, each used directly as its tab title, and
 * passes every appearance setting unchanged to BaseTabLayoutAdapter; both text colors default to
 * the same color, so selected and unselected tabs look alike unless a caller overrides one.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

open class TabLayoutAdapter(
    layoutId: Int = R.layout.adapter_tab_layout,
    showRightIcon: Boolean = false,
    rightIconRes: Int = -1,
    normalTextColor: Int = AppUtils.getColor(R.color.black_21),
    selectTextColor: Int = AppUtils.getColor(R.color.black_21),
    showIndicator: Boolean = true
) :
    BaseTabLayoutAdapter<String>(
        layoutId,
        showRightIcon,
        rightIconRes,
        normalTextColor,
        selectTextColor,
        showIndicator
    ) {

    override fun getTabTitle(item: String): CharSequence {
        return item
    }
}
