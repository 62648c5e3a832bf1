/*
 * Makes the three-column expandable two-level filter row multi-select. The parent helper binds the
 * row first, and then the nested adapter is switched to multi mode. The title's single value text
 * is replaced by a count of the chosen children.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.filter.adapter.ExpandBaseFilterTypeAdapter
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 * 可多选的三列展开二级
 */
class Title3ColumnExpandMultiTwoLevelFilterHelper(
    context: Context, type: FilterLayoutType
) : Title3ColumnExpandTwoLevelFilterHelper(context, type) {
    override fun convert(
        hostAdapter: FilterAdapter,
        helper: BaseViewHolder,
        item: FilterEntity<*>
    ) {
        // This runs before the cast below, which expects mRv to already hold an
        // ExpandBaseFilterTypeAdapter; isMulti is then set again on every bind.
        super.convert(hostAdapter, helper, item)
        val rv = helper.itemView.findViewById<RecyclerView>(R.id.mRv)
        (rv.adapter as ExpandBaseFilterTypeAdapter).isMulti = true
    }

    override fun setSelectTitleStatus(helper: BaseViewHolder, item: FilterEntity<*>) {
        helper.itemView.findViewById<TextView>(R.id.mTvValue).visibility = View.GONE
        // If any child is selected, the count badge shows selectChildItemNum, so 2 chosen shows
        // "2". If none is selected, the badge is hidden. The single-value text stays hidden in
        // both cases.
        if (item.selectChildItem.isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).text =
                item.selectChildItemNum.toString()
        } else {
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).visibility = View.GONE
        }
    }

}
