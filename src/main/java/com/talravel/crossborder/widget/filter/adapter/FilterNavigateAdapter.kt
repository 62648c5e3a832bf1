/*
 * Shows filter group names as a navigation list, drawing a marker on groups that already have a
 * chosen value and highlighting the current group. Taps pass through a wrapped click listener that
 * ignores the current row, moves the selection with singleSelect and redraws before the caller's
 * listener runs. setCurrentSelectItem moves the selection by group name instead, and
 * getCurrentSelectItem reads it back.
 */
package com.talravel.crossborder.widget.filter.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.utils.template.singleSelect

class FilterNavigateAdapter : BaseQuickAdapter<FilterNavigateItem, BaseViewHolder>(R.layout.adapter_filter_navigate) {

    override fun convert(helper: BaseViewHolder, item: FilterNavigateItem) {
        helper.itemView.findViewById<View>(R.id.viewSelectedSign)
            .changeVisibleState(item.isGroupHasSelectValue)
        helper.itemView.findViewById<TextView>(R.id.tvName)
            .text = item.groupName
        helper.itemView.findViewById<TextView>(R.id.tvName).isSelected = item.isSelected
        helper.itemView.isSelected = item.isSelected
    }

    /**
     * Wraps the given listener so that a tap on the current row, or on a position with no item,
     * never reaches it.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener
            if (item.isSelected) return@setOnItemClickListener

            data.singleSelect(position)
            notifyDataSetChanged()
            listener?.onItemClick(adapter, view, position)
        }
    }

    fun getCurrentSelectItem(): FilterNavigateItem? = data.firstOrNull {
        it.isSelected
    }

    fun setCurrentSelectItem(filterGroupName: String) {
        data.resetSelectState()
        val item = data.firstOrNull {
            it.groupName == filterGroupName
        }
        item?.isSelected = true
        notifyDataSetChanged()
    }
}
