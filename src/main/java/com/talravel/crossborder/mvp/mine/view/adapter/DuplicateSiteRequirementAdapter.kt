/*
 * Binds each DuplicatePlatform row into layout_duplicate_site: a fixed label picked by row
 * position, the item's platformName as the value, and the next-arrow icon hidden so the rows read
 * as static information.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean
import com.talravel.crossborder.widget.IconFontTextView

class DuplicateSiteRequirementAdapter :
    BaseQuickAdapter<CheckDuplicateRequirementBean.DuplicatePlatform, BaseViewHolder>(R.layout.layout_duplicate_site) {
    override fun convert(helper: BaseViewHolder, item: CheckDuplicateRequirementBean.DuplicatePlatform?) {
        // The label depends only on adapterPosition, never on the item: positions 0 and 1 get
        // their own labels, and every later row, such as position 5, gets the third.
        helper.itemView.findViewById<TextView>(R.id.tvSiteName).text = when (helper.adapterPosition) {
            0 -> "站点链接"
            1 -> "站点国家"
            else -> "站点状态"
        }
        helper.itemView.findViewById<TextView>(R.id.tvSiteUrl).text = item?.platformName
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconNext).visibility = View.GONE
    }
}
