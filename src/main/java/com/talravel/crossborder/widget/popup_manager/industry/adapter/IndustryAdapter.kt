/*
 * Draws a one-level industry list. A click or selectPosition clears the list's selection, marks
 * one row and redraws. The marked row gets the theme colour, and all other rows get dark text.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.adapter_industry.view.*

class IndustryAdapter : BaseQuickAdapter<FirstItem, BaseViewHolder>(R.layout.adapter_industry) {
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    // Colour is the only selection cue here. There is no background or check mark.
    override fun convert(helper: BaseViewHolder, item: FirstItem) {
        helper.itemView.tvTitle.text = item.displayName
        if (item.isSelected) {
            helper.itemView.tvTitle.setTextColor(themeStrategy.themeColor)
        } else {
            helper.itemView.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_21))
        }
    }

    // The redraw happens before the caller's listener, so the listener sees the new selection
    // already shown and stored on the item.
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            data.resetSelectState()
            item.isSelected = true
            notifyDataSetChanged()
            listener?.onItemClick(adapter, view, position)

        }
    }

    // An out-of-range position clears the selection and leaves nothing marked.
    fun selectPosition(position: Int) {
        data.resetSelectState()
        data.getOrNull(position)?.isSelected = true
        notifyDataSetChanged()
    }
}
