/*
 * Binds the first-level industry list, showing each item's names, a marker when any of its
 * children is selected, and its own selected state. Taps and selectPosition both hand a position
 * to data.singleSelect and then redraw the whole list.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.singleSelect
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import kotlinx.android.synthetic.main.adapter_filter_navigate.view.*

class OriginIndustryAdapter(layoutId: Int = R.layout.adapter_filter_navigate) :
    BaseQuickAdapter<FirstItem, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: FirstItem) {
        // The ?. calls let a layout passed as layoutId leave these views out.
        helper.itemView.viewSelectedSign?.changeVisibleState(item.isChildHasSelect())
        helper.itemView.tvName?.text = item.displayName
        // the English title is optional in the item layout
        helper.itemView.findViewById<TextView>(R.id.tvEnglish)?.text = item.enDisplayName
        helper.itemView.findViewById<TextView>(R.id.tvEnglish)?.changeVisibleState(item.enDisplayName.isNotBlank())
        helper.itemView.tvName?.isSelected = item.isSelected
        // Both the row and its title carry isSelected, so selected-state styling in the layout can
        // apply to either one.
        helper.itemView.isSelected = item.isSelected
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            getItem(position)?.apply {
                // Tapping the item that is already selected does nothing: the caller's listener is
                // not called and the list is not redrawn.
                if (isSelected) return@setOnItemClickListener
            } ?: return@setOnItemClickListener
            data.singleSelect(position)
            listener?.onItemClick(adapter, view, position)
            notifyDataSetChanged()
        }
    }

    // Selects without going through the click path, so no click listener is notified.
    fun selectPosition(industryPosition: Int) {
        data.singleSelect(industryPosition)
        notifyDataSetChanged()
    }

}
