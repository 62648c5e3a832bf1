/*
 * Turns the multi-select list adapter into a single-select one. Choosing an id replaces any
 * earlier selection and then redraws every row.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.widget.popup_manager.MultiSelectListAdapter

open class SingleSelectListAdapter(
    layoutId: Int = R.layout.item_sub_category,
    val whiteBgColor: Boolean = true,
    val strategy: BaseThemeStrategy = CrossBorderThemeStrategy
) : MultiSelectListAdapter(layoutId, whiteBgColor, strategy) {

    override fun selectedId(id: String) {
        // Clearing first means the shared selection set never holds more than one id.
        mSelectedId.clear()
        mSelectedId.add(id)
        notifyDataSetChanged()
    }

}
