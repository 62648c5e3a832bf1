/*
 * Binds a title row in the second date column, drawing the chosen row in the theme colour and the
 * others in dark text. Weight and background are left as the layout sets them, and
 * BaseSecondAdapter decides which row is chosen.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.dropdown.multi.BaseSecondAdapter

class DateSecondAdapter : BaseSecondAdapter(R.layout.item_date_second) {
    override fun onBindDataToItem(helper: BaseViewHolder, item: String, isItemSelected: Boolean) {
        helper.itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = item
            if (isItemSelected) {
                setTextColor(AppUtils.getResource().getColor(R.color.app_theme_color))
            } else {
                setTextColor(AppUtils.getResource().getColor(R.color.black_21))
            }
        }

    }
}
