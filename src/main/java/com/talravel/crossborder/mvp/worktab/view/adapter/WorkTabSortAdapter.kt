/*
 * Shows text tags in which the selected tag is the one whose text equals mSelectTitle, or the
 * first row while nothing is chosen. The selected tag is also drawn bold when isSelectBold is
 * true.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import kotlinx.android.synthetic.main.item_hot_category_tag.view.*

class WorkTabSortAdapter(
    val isSelectBold: Boolean = true
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_category_tag) {

    // Selection is matched by text, so duplicate titles would all appear selected.
    var mSelectTitle = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvName, item)
        helper.itemView.tvName.isSelected = (item == mSelectTitle
                || (mSelectTitle.isEmpty() && helper.adapterPosition == 0))
        helper.itemView.tvName.paint.isFakeBoldText =
            helper.itemView.tvName.isSelected && isSelectBold
    }

    /**
     * 选中指定 item index
     */
    fun selectItem(index: Int) {
        // An index at or beyond the list size falls back to the first item, so index 5 in a
        // three-item list selects item 0.
        mSelectTitle = if (data.size > index) {
            getItem(index) as String
        } else {
            getItem(0) as String
        }
        // A full rebind is needed because both the old and the new selected rows change.
        notifyDataSetChanged()
    }
}
