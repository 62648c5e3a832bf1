/*
 * Renders title chips and draws selected and bold whichever one equals mSelectTitle, on both the
 * text and its container.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

class MonitorTitleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_quick_filter) {

    /**
     * Starts empty, so no chip is selected until setSelect is called, unless an item is itself an
     * empty string.
     */
    private var mSelectTitle = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        val selectStatus = (mSelectTitle == item)
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item
        helper.itemView.findViewById<TextView>(R.id.tvTitle).isSelected = selectStatus
        helper.itemView.findViewById<TextView>(R.id.tvTitle).paint.isFakeBoldText = selectStatus
        helper.itemView.findViewById<ConstraintLayout>(R.id.mCl).isSelected = selectStatus
    }

    fun setSelect(select: String) {
        mSelectTitle = select
        // Redraws every row because the previously selected chip must also be drawn unselected.
        notifyDataSetChanged()
    }
}
