/*
 * Draws second-level category rows with themed text for selected rows and a check mark shown only
 * in multi-select mode. Click handling keeps the entry whose displayName passes checkIsUnLimit
 * from being selected together with specific entries. The list is redrawn before the outer
 * listener runs, so the listener reads the updated selection.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.getUnLimitItem
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.popup_manager.site_bound.Child
import kotlinx.android.synthetic.main.adapter_industry_second.view.*

class CategorySecondAdapter : BaseQuickAdapter<Child, BaseViewHolder>(R.layout.adapter_industry_second) {
    private var isMultiSelect = true
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy


    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    override fun convert(helper: BaseViewHolder, item: Child) {
        helper.itemView.tvTitle.text = item.displayName
        if (item.isSelected) {
            helper.itemView.tvTitle.setTextColor(themeStrategy.themeColor)
            helper.itemView.ivSelected.setTextColor(themeStrategy.themeColor)
        } else {
            helper.itemView.tvTitle.setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        }
        helper.itemView.ivSelected.changeVisibleState(item.isSelected && isMultiSelect)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            // Example with rows [unlimited selected, A, B]: clicking A selects A and deselects
            // unlimited. Clicking unlimited while it is selected clears all rows. Clicking it
            // while it is unselected leaves it as the only selected row.
            if (isMultiSelect) {
                if (item.displayName.checkIsUnLimit()) {
                    if (item.isSelected) {
                        data.resetSelectState()
                    } else {
                        data.resetSelectState()
                        item.isSelected = true
                    }
                } else {
                    // Clicking a specific entry toggles it, so it can be turned off again. Any
                    // other selected specific entries stay as they are.
                    item.isSelected = !item.isSelected
                    // Only the item that getUnLimitItem returns is cleared. If no entry matches,
                    // nothing more changes.
                    data.getUnLimitItem { it.displayName.checkIsUnLimit() }?.isSelected = false
                }
            } else {
                // Single-select mode behaves like a radio group: every click leaves exactly the
                // clicked row marked.
                data.resetSelectState()
                item.isSelected = true
            }
            notifyDataSetChanged()
            listener?.onItemClick(adapter, view, position)
        }
    }
}
