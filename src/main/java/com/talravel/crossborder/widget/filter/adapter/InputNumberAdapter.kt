/*
 * Renders number-input filter rows through the base adapter but collapses the last row.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.widget.filter.model.FilterChildItem

class InputNumberAdapter : BaseFilterTypeAdapter() {
    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {
        super.convert(helper, item)
        // The last row is hidden with zero size. Other rows get full width and wrapped height
        // back, because a recycled holder that once showed the last row would otherwise stay
        // collapsed.
        if (helper.adapterPosition == data.size - 1) {
            helper.itemView.visibility = View.GONE
            helper.itemView.layoutParams =
                RecyclerView.LayoutParams(0, 0)
        } else {
            helper.itemView.visibility = View.VISIBLE
            helper.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
