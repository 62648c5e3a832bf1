/*
 * Renders collectors as name tags with a single selection tracked by user id, not by position, so
 * the highlight stays on the same user when rows move. While no id is chosen, the first row shows
 * as selected. Selected tags are drawn bold unless isSelectBold is false. selectItem stores an id
 * and redraws every row.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.CollectorBean

class CollectUserAdapter(val isSelectBold: Boolean = true) :
    BaseQuickAdapter<CollectorBean, BaseViewHolder>(R.layout.item_hot_category_tag) {
    /**
     * Empty means no explicit choice yet, which makes row 0 appear selected.
     */
    var mSelectId = ""
    override fun convert(helper: BaseViewHolder, item: CollectorBean) {
        helper.setText(R.id.tvName, item.userName)
        // Since && binds tighter than ||, mSelectId "" selects only adapter position 0; once an id
        // is set, position no longer matters.
        helper.itemView.findViewById<TextView>(R.id.tvName).isSelected =
            mSelectId == item.userId || mSelectId.isEmpty() && helper.adapterPosition == 0
        helper.itemView.findViewById<TextView>(R.id.tvName).paint.isFakeBoldText =
            helper.itemView.findViewById<TextView>(R.id.tvName).isSelected && isSelectBold
    }

    /**
     * An index past the end falls back to the first item's id, and a missing item gives "".
     */
    fun selectItem(position: Int) {
        mSelectId = if (data.size > position) {
            getItem(position)?.userId ?: ""
        } else {
            getItem(0)?.userId ?: ""
        }
        notifyDataSetChanged()
    }
}
