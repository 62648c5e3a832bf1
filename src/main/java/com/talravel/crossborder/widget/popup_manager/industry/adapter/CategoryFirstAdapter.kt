/*
 * Draws first-level category rows. The selected row gets theme-coloured text on a white
 * background, and every other row gets dark text on grey. In multi-select mode a badge shows how
 * many of a row's children are selected. A click and selectPosition both clear the list's
 * selection state, then mark one row, then redraw. themeStrategy and the select mode are read at
 * bind time, so changing them takes effect on the next redraw.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import kotlinx.android.synthetic.main.adapter_industry_first.view.*

class CategoryFirstAdapter : BaseQuickAdapter<Child, BaseViewHolder>(R.layout.adapter_industry_first) {
    private var isMultiSelect = true
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy


    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    override fun convert(helper: BaseViewHolder, item: Child) {
        helper.itemView.tvTitle.text = item.displayName
        // The count comes from the children's selected items. A row with null children counts as
        // 0.
        val selectItem = item.children?.getSelectItem()
        val size = selectItem?.size ?: 0
        // The badge text is always set, but the badge is shown only in multi-select mode with at
        // least one selected child.
        helper.itemView.tvNum.changeVisibleState(size > 0 && isMultiSelect)
        helper.itemView.tvNum.text = size.toString()
        if (item.isSelected) {
            helper.itemView.tvTitle.setTextColor(themeStrategy.themeColor)
            helper.itemView.clTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            helper.itemView.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black_21))
            helper.itemView.clTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_fa))
        }

    }

    // The caller's listener is wrapped so that the row is already marked when the listener runs.
    // The list is redrawn only after the listener returns, so changes the listener makes, such as
    // to child selections, also appear in the badges.
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            data.resetSelectState()
            item.isSelected = true
            listener?.onItemClick(adapter, view, position)
            notifyDataSetChanged()
        }
    }

    fun selectPosition(selectPosition: Int) {
        data.resetSelectState()
        // A position out of range clears the selection and marks nothing.
        data.getOrNull(selectPosition)?.isSelected = true
        notifyDataSetChanged()
    }
}
