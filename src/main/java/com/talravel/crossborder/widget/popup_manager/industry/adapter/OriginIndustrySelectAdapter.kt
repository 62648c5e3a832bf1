/*
 * Binds FirstItem rows to a title and a selection icon, and keeps each row's isSelected flag in
 * step with clicks and with calls from outside. Click handling wraps the caller's listener: the
 * flags in data change first, then the list is redrawn, then the caller's listener runs, so it
 * sees the new state. In multi-select mode, the row whose displayName passes checkIsUnLimit is
 * handled on its own: clicking any other row unsets it. setSelectId, clearAllSelect and
 * resetSelectWhenNoSelect change the selection from code, and each one redraws the list.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.getSelectItem
import com.talravel.crossborder.utils.template.getUnLimitItem
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleUnLimit
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem

class OriginIndustrySelectAdapter: BaseQuickAdapter<FirstItem, BaseViewHolder>(R.layout.adapter_industry_second) {
    /**
     * convert reads this each time it binds a row, so changing it only affects rows that are bound
     * again later.
     */
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    /** 标记是单选还是多选  */
    private var isMultiSelect = true

    /**
     * This does not redraw the list; call it before the data is shown, or call
     * notifyDataSetChanged afterwards.
     */
    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    override fun convert(helper: BaseViewHolder, item: FirstItem) {
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.displayName

        if (item.isSelected) {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(themeStrategy.themeColor)
            helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).setTextColor(themeStrategy.themeColor)
        } else {
            // Rows are recycled, so an unselected row must get its black color back here or it
            // would keep the theme color.
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        }

        // The icon shows only when the row is selected and the adapter is in multi-select mode, so
        // single-select rows show selection by text color alone.
        helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).changeVisibleState(item.isSelected && isMultiSelect)
    }

    /**
     * Even a null listener installs the selection handling, because the wrapper is always passed
     * to super.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            if (isMultiSelect) {
                // If the unlimited row was already selected, only resetSelectState runs, so the
                // click does not set isSelected back to true.
                if (item.displayName.checkIsUnLimit()) {
                    // 点击的是“不限”
                    if (item.isSelected) {
                        data.resetSelectState()
                    } else {
                        data.resetSelectState()
                        item.isSelected = true
                    }
                } else {
                    // 点击的是其他品类
                    item.isSelected = !item.isSelected
                    // 将“不限”设置为未选中（不管item是选择还是不选择状态）
                    val first = data.getUnLimitItem { it.displayName.checkIsUnLimit() }
                    first?.isSelected = false
                }
            } else {
                // 单选
                data.resetSelectState()
                item.isSelected = true
            }

            notifyDataSetChanged()
            listener?.onItemClick(adapter, view, position)
        }
    }

    /**
     * This matches with FirstItem.isUnLimitItem, while the click handler matches with
     * displayName.checkIsUnLimit.
     */
    fun clearAllSelect() {
        data.singleUnLimit { it.isUnLimitItem() }
        notifyDataSetChanged()
    }

    /** 如果没有选中一级品类，就把全选设置为选中状态  */
    fun resetSelectWhenNoSelect() {
        val selectItem = data.getSelectItem()
        if (selectItem.isEmpty()) {
            clearAllSelect()
        }
    }

    /**
     * Only the first row with an equal id counts; for example, setSelectId("x") with no row whose
     * id is "x" falls through to clearAllSelect.
     */
    fun setSelectId(id: String) {
        val first = data.firstOrNull { it.id == id }
        if (first != null) {
            data.resetSelectState()
            first.isSelected = true
            notifyDataSetChanged()
        } else {
            clearAllSelect()
        }
    }
}
