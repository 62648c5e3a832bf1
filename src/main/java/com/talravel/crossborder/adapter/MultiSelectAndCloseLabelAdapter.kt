/*
 * Tag list with a close icon on each tag, where every shown tag is tracked as selected. setNewData
 * copies all items into mSelectedId, and addData and remove pass the item to the inherited
 * selectedId.
 */
package com.talravel.crossborder.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.widget.popup_manager.adapter.MultiSelectAdapter

class MultiSelectAndCloseLabelAdapter(
    layoutId: Int = R.layout.adapter_tag_with_close,
    val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
) :
    MultiSelectAdapter(layoutId) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // The close icon is registered for child-click callbacks. The theme background is set
        // after super.convert so it applies last.
        helper.addOnClickListener(R.id.itvClose)
        super.convert(helper, item)
        helper.itemView.setBackgroundResource(themeStrategy.selectorTagBg)
    }

    override fun setNewData(data: MutableList<String>?) {
        mSelectedId.clear()
        if (null != data) mSelectedId.addAll(data)
        // The base receives a copy, so later edits to the caller's list do not alter the adapter's
        // data.
        super.setNewData(data?.toMutableList())
    }

    override fun addData(data: String) {
        super.addData(data)
        selectedId(data)
    }

    override fun remove(position: Int) {
        // The item is read before super.remove, because afterwards this index points at another
        // item or past the end.
        selectedId(data[position])
        super.remove(position)
    }
}
