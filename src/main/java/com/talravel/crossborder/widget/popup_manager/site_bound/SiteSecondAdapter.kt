/*
 * Shows second-level Child rows in one of three modes set by flags: remove mode with a close
 * button, single select, or multi select. The flags should be set before setNewData, which reads
 * them to pick a default selection and a scroll position. In single select, loading data with
 * nothing selected can mark the "unlimited" item, and a click leaves only the clicked row
 * selected. Multi select toggles items. In remove mode, row clicks do nothing and only the close
 * button reports clicks, as a child click.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.IconFontTextView

class SiteSecondAdapter : BaseQuickAdapter<Child, BaseViewHolder>(R.layout.adapter_site_bound_second_level) {
    /**
     * When true, rows show a close button instead of selection styling, and setNewData and row
     * clicks skip all selection logic.
     */
    private var enableRemoveFunction = false
    private var isMultiSelect = false
    private var isNoSelectItem = true

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    fun setRemoveFunctionEnable(isEnable: Boolean) {
        enableRemoveFunction = isEnable
    }

    //单选且没有选中项时，是否默认选中 不限 选项
    fun setNoSelectItem(isNoSelectItem: Boolean) {
        this.isNoSelectItem = isNoSelectItem
    }

    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    override fun convert(helper: BaseViewHolder, item: Child) {
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.displayName

        // In remove mode even selected items are drawn in the plain colour.
        if (item.isSelected && !enableRemoveFunction) {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(themeStrategy.themeColor)
            helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).setTextColor(themeStrategy.themeColor)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        }

        if (enableRemoveFunction) {
            helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).changeVisibleState(false)
            helper.itemView.findViewById<IconFontTextView>(R.id.ivClose).changeVisibleState(true)

            // Registers the close icon as a child-click view, so the adapter's child-click
            // listener receives it.
            helper.addOnClickListener(R.id.ivClose)
        } else {
            // Unregistering is needed because a holder recycled from remove mode would still
            // report close clicks.
            helper.childClickViewIds.remove(R.id.ivClose)
            helper.itemView.findViewById<IconFontTextView>(R.id.ivClose).changeVisibleState(false)
            // Only multi select shows the check icon; in single select the selected row is marked
            // by text colour alone.
            helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).changeVisibleState(isMultiSelect && item.isSelected)
        }
    }

    override fun setNewData(data: List<Child>?) {
        if (enableRemoveFunction) {
            super.setNewData(data)

            return
        }

        var selectPosition = -1

        if (!isMultiSelect) {
            // A null list gives -1, the same as having no selected item.
            selectPosition = data?.indexOfFirst { it.isSelected }?:-1
            if (selectPosition == -1 && isNoSelectItem) {//选中 不限 选项
                // The list is changed in place before it reaches super. selectPosition stays -1,
                // so the scroll below goes to row 0.
                data?.firstOrNull { it.displayName.checkIsUnLimit()}?.isSelected = true
            }
        }

        super.setNewData(data)

        // If the selected item is at index 5, the list scrolls to 5; with nothing selected, or in
        // multi select, it scrolls to 0.
        val realSelectPosition = if (selectPosition != -1) selectPosition else 0
        recyclerView.scrollToPosition(realSelectPosition)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener

            if (enableRemoveFunction) {
                // In remove mode the caller's listener is not called for row clicks at all.
                return@setOnItemClickListener
            }

            if (!isMultiSelect) {
                // resetSelectState runs over the whole list, then only the clicked item is set,
                // keeping at most one marked by this path.
                data.resetSelectState()
                item.isSelected = true
            } else {
                item.isSelected = !item.isSelected
            }

            // Unlike SiteSearchAdapter, the list is refreshed before the caller's listener runs.
            notifyDataSetChanged()

            listener?.onItemClick(adapter, view, position)
        }
    }
}
