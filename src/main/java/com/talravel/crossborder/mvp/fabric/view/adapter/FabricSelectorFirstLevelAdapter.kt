/*
 * Draws the first column of a two-level selector. Each row shows its name, a marker when the item
 * is selected or partly selected, and a highlight on the single row whose index is stored.
 * locateToPosition updates that index and redraws every row, because both the old and the new
 * highlighted rows change.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState

class FabricSelectorFirstLevelAdapter(layoutResId: Int = R.layout.adapter_filter_fabric_selector_first_level) :
    BaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutResId) {
    /**
     * Starts at 0, so the first row is highlighted before locateToPosition is ever called.
     */
    private var locatePosition = 0

    override fun convert(helper: BaseViewHolder, item: SelectorItem) {
        helper.itemView.run {
            findViewById<View>(R.id.viewSelectedSign).changeVisibleState(item.selectedState != SelectedState.UNSELECTED)
            findViewById<TextView>(R.id.tvName).text = item.name
            // The text view and the whole row receive the same selected flag, so selector
            // backgrounds on either one follow the highlight.
            findViewById<TextView>(R.id.tvName).isSelected = locatePosition == helper.adapterPosition
            isSelected = locatePosition == helper.adapterPosition
        }
    }

    fun locateToPosition(position: Int) {
        locatePosition = position
        notifyDataSetChanged()
    }
}
