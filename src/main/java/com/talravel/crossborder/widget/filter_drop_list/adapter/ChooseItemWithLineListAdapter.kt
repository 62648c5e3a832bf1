/*
 * Binds rows with the adapter_choose_item_normal_with_line layout using the parent's convert, then
 * sets each row's viewLine divider visibility from the item's showLine flag. Hiding, disabling and
 * click handling all come unchanged from ChooseItemListAdapter.
 */
package com.talravel.crossborder.widget.filter_drop_list.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.filter_drop_list.model.ChooseItem

/**
 * 带分割线的筛选项目list
 */
class ChooseItemWithLineListAdapter(
    layoutId: Int
) : ChooseItemListAdapter(R.layout.adapter_choose_item_normal_with_line) {
    override fun convert(helper: BaseViewHolder, item: ChooseItem) {
        super.convert(helper, item)
        helper.itemView.findViewById<View>(R.id.viewLine).changeVisibleState(item.showLine)
    }
}
