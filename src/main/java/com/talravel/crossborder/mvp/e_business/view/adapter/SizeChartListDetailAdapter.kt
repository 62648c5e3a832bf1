/*
 * Binds the cells of one size chart row: the cell text, a width taken from the column widths
 * shared with the header, and a divider on every cell except the last.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState

class SizeChartListDetailAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_size_chart_detail) {
    private var mIsEqual = false
    private var columnWidths = intArrayOf()

    /**
     * No rebind happens here. The widths are read when cells bind at the next layout pass, so
     * setting them just after setNewData still applies them.
     */
    fun setColumnWidth(width: IntArray) {
        this.columnWidths = width
    }

    fun setIsEqual(isEqual: Boolean) {
        mIsEqual = isEqual
        notifyDataSetChanged()
    }


    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvTitle, if (item.isNullOrEmpty()) "-" else item)
        val layoutParams = helper.itemView.layoutParams
        // A missing index falls back to 87dp. A width below 87dp is ignored, so the cell keeps the
        // width its view already had.
        val width = columnWidths.getOrNull(helper.adapterPosition) ?: AppUtils.dp2px(87f)
        if (width >= AppUtils.dp2px(87f) && layoutParams.width != width) {
            layoutParams.width = width
            helper.itemView.layoutParams = layoutParams
        }

        Log.d("columnWidth", width.toString())

        helper.itemView.findViewById<View>(R.id.viewLine).changeVisibleState(helper.adapterPosition != data.size - 1)
    }
}
