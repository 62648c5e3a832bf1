/*
 * Draws each filter option with the multi-choose row layout. Click handling and selection state
 * come from the base adapter. The title is coloured from the theme and shortened to the text
 * before the separator string. Each row is sized to 89% of the screen width minus 32dp. The check
 * icon appears only for selected items while multi mode is on.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.filter.model.FilterChildItem

class AllBaseFilterTypeAdapter :
    BaseFilterTypeAdapter(R.layout.item_filter_multi_choose) {

    override fun convert(helper: BaseViewHolder, item: FilterChildItem<*>) {
        helper.itemView.findViewById<TextView>(R.id.tv_title)
            .setTextColor(ContextCompat.getColorStateList(mContext, themeStrategy.filterTagTextColor))
        helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected)
            .setTextColor(themeStrategy.themeColor)

        helper.itemView.findViewById<TextView>(R.id.tv_title).apply {
            val itemName = item.itemName
            // The title is the first segment before the separator only if that segment is
            // non-empty and differs from the full name. A name without the separator splits into
            // itself and falls back to itemName, and so does a name that starts with the
            // separator.
            text = itemName.split("&#&#*+-()））（）").getOrElse(0) {
                itemName
            }.takeIf {
                it.isNotEmpty() && it != itemName
            } ?: itemName

            isSelected = item.isSelected
            paint.isFakeBoldText = item.isSelected
        }
        val layoutParams =
            helper.itemView.findViewById<LinearLayout>(R.id.mLl).layoutParams as RecyclerView.LayoutParams
        // For example, a 1080 px screen with 32dp mapped to 96 px gives 961.2 - 96 = 865.2, which
        // truncates to 865 px.
        layoutParams.width = (AppUtils.getScreenWidth() * 0.89f - AppUtils.dp2px(32f)).toInt()

        helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected).visibility =
            if (item.isSelected && mIsMulti) View.VISIBLE else View.GONE
    }
}
