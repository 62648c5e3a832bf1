/*
 * Reuses the three-column, two-level expand binding for a single-column layout. Before each bind
 * it sets the first expanded list's width to WRAP_CONTENT. After the parent has filled in the
 * title value, it rewrites the mTvValue text for a selected leaf. A custom leaf shows the display
 * name looked up from its itemName. Any other leaf drops the leading range prefix.
 */
package com.talravel.crossborder.widget.filter.adapter.helper

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.ScrollSubRecyclerView
import com.talravel.crossborder.widget.filter.adapter.FilterAdapter
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 * 一级展开 只有一列:一级+二级（可展开，单选）
 */
class TitleTwoLevelOnlyExpandListFilterItemHelper(
    context: Context,
    type: FilterLayoutType
) : Title3ColumnExpandTwoLevelFilterHelper(context, type) {
    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        (helper.itemView.findViewById<ScrollSubRecyclerView>(R.id.mRvFirstExpand).layoutParams as ConstraintLayout.LayoutParams).run {
            // This runs before super.convert, so the parent binds into the resized list on every
            // bind, including recycled views.
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        super.convert(hostAdapter, helper, item)
    }

    override fun setSelectTitleStatus(helper: BaseViewHolder, item: FilterEntity<*>) {
        super.setSelectTitleStatus(helper, item)
        val leafNodeSelectChildItem = item.leafNodeSelectChildItem
        if (leafNodeSelectChildItem?.isSelected == true) {
            if (leafNodeSelectChildItem.isCustomItem) {
                helper.itemView.findViewById<TextView>(R.id.mTvValue).text = getItemDisplayNameByValue(item, leafNodeSelectChildItem.itemName)
            } else {
                // ex:max-0.00
                val selectedRange = helper.itemView.findViewById<TextView>(R.id.mTvValue).text.split("-").getOrNull(0)
                // For example, "max-0.00" gives selectedRange "max", and removing "max-" leaves
                // "0.00". Text without a "-" is left unchanged, because "text-" is never found in
                // it.
                val selectedValue = helper.itemView.findViewById<TextView>(R.id.mTvValue).text.toString()
                if (selectedRange != null) {
                    helper.itemView.findViewById<TextView>(R.id.mTvValue).text = selectedValue.replace("$selectedRange-", "")
                }
            }
        }
    }
}
