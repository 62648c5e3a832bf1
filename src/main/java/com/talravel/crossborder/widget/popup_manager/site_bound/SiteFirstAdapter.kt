/*
 * Shows the first-level site list and highlights a single selected row: that row gets the theme
 * text colour on a white background, and every other row is black on gray. The selection is stored
 * as a row index. It changes through setSelectPosition, which the wrapped item-click listener
 * calls before the caller's listener runs.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy

class SiteFirstAdapter : BaseQuickAdapter<FirstItem, BaseViewHolder>(R.layout.adapter_site_bound_first_level) {
    /**
     * Highlighted row index, compared against layoutPosition in convert; it starts at 0, so the
     * first row is highlighted before any click.
     */
    private var mPosition: Int = 0

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    override fun convert(helper: BaseViewHolder, item: FirstItem) {
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.displayName

        // Both branches set the text colour and the background, because a recycled holder keeps
        // the styling from the row it showed last.
        if (helper.layoutPosition == mPosition) {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(themeStrategy.themeColor)
            helper.itemView.findViewById<ConstraintLayout>(R.id.clTitle).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(mContext, R.color.black_21))
            helper.itemView.findViewById<ConstraintLayout>(R.id.clTitle).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_fa))
        }
    }

    fun setSelectPosition(position: Int) {
        // Re-selecting the current row returns early and skips a full rebind.
        if (position == mPosition) {
            return
        } else {
            mPosition = position

            // The whole list is rebound because both the old and the new highlighted rows must
            // restyle.
            notifyDataSetChanged()
        }
    }

    fun getSelectPosition(): Int {
        return mPosition
    }

    fun getSelectItem(): FirstItem? {
        // The result is nullable, because getItem yields null for an index outside the data, such
        // as 0 on an empty list.
        return getItem(mPosition)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        // The selection updates first, so the caller's listener already sees the clicked row
        // through getSelectPosition and getSelectItem; a null listener still changes the
        // selection.
        super.setOnItemClickListener { adapter, view, position ->
            setSelectPosition(position)

            listener?.onItemClick(adapter, view, position)
        }
    }
}
