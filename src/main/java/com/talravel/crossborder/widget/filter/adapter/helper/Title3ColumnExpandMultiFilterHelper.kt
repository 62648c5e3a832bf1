/*
 * Multi-select form of the expandable three-column group. It binds exactly as its parent does,
 * then switches the grid adapter to multi-select and shows a count of selected children in place
 * of the single value label. The expand list is built only when the user clicks to expand, which
 * happens after this bind, so it copies isMulti as true.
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

open class Title3ColumnExpandMultiFilterHelper(
    context: Context,
    type: FilterLayoutType
) : Title3ColumnExpandFilterItemHelper(context, type) {

    override fun convert(hostAdapter: FilterAdapter, helper: BaseViewHolder, item: FilterEntity<*>) {
        super.convert(hostAdapter, helper, item)
        (helper.itemView.findViewById<RecyclerView>(R.id.mRv).adapter as ExpandBaseFilterTypeAdapter).apply {
            // This runs after super.convert on every bind because the parent creates or reuses the
            // adapter without setting isMulti itself.
            isMulti = true
        }
    }

    override fun setSelectTitleStatus(helper: BaseViewHolder, item: FilterEntity<*>) {
        // mTvValue is always hidden here. The badge shows selectChildItemNum when any child is
        // selected, so two selected children show "2" and none hides the badge.
        helper.itemView.findViewById<TextView>(R.id.mTvValue).visibility = View.GONE
        if (item.selectChildItem.isNotEmpty()) {
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).text = item.selectChildItemNum.toString()
        } else {
            //未选中 不显示数字
            helper.itemView.findViewById<TextView>(R.id.mTvMutiChooseNum).visibility = View.GONE
        }
    }

}
