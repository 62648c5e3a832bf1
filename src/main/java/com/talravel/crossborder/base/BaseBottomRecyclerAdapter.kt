/*
 * Single-choice adapter for string rows. The row whose text equals the selected string is marked
 * selected, and the divider under the last row is hidden. Selection is compared by string
 * equality, so duplicate strings would all show as selected.
 */
package com.talravel.crossborder.base

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class BaseBottomRecyclerAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_base_bottom_recycler) {

    private var mSelectItem: String = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.itemView.findViewById<TextView>(R.id.mTvItemTitle).isSelected = item == mSelectItem
        helper.itemView.findViewById<TextView>(R.id.mTvItemTitle).text = item
        // adapterPosition + 1 equals data.size only for the final row; with 3 items, only position
        // 2 hides its line.
        helper.itemView.findViewById<View>(R.id.mViewLine).visibility = if (helper.adapterPosition + 1 == data.size) View.GONE else View.VISIBLE
    }

    fun setSelectItem(selectItem: String) {
        // An unchanged selection skips the full rebind.
        if (selectItem == mSelectItem) {
            return
        }
        mSelectItem = selectItem
        notifyDataSetChanged()
    }
}
