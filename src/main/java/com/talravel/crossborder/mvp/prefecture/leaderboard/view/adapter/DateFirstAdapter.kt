/*
 * Binds a title row in the first column of the date drop-down. The chosen row is bold, in the
 * theme colour on white; other rows are plain dark text on a light gray fill. BaseFirstAdapter
 * decides which row is chosen and passes that in as isItemSelected.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.dropdown.multi.BaseFirstAdapter

class DateFirstAdapter : BaseFirstAdapter(R.layout.item_date_first) {
    override fun onBindDataToItem(helper: BaseViewHolder, item: String, isItemSelected: Boolean) {
        helper.itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = item
            if (isItemSelected) {
                // Both branches set weight, text colour and background, so a recycled row keeps
                // none of the previous row's styling.
                paint.isFakeBoldText = true
                setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
                setBackgroundColor(AppUtils.getResource().getColor(R.color.white))
            } else {
                paint.isFakeBoldText = false
                setTextColor(AppUtils.getResource().getColor(R.color.black_21))
                setBackgroundColor(AppUtils.getResource().getColor(R.color.gray_fa))
            }
        }
    }
}
