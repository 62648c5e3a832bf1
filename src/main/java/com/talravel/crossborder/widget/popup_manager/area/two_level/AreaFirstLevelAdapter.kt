/*
 * Renders the first-level region rows. Any row whose item is selected or partly selected shows a
 * marker, and the row at locatePosition is drawn as selected, which is the first row until
 * locateToPosition is called.
 */
package com.talravel.crossborder.widget.popup_manager.area.two_level

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState

class AreaFirstLevelAdapter constructor(layoutResId: Int = R.layout.adapter_filter_region_first_level) : BaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutResId) {

    private var locatePosition = 0

    override fun convert(helper: BaseViewHolder, item: SelectorItem) {

        helper.itemView.findViewById<View>(R.id.viewSelectedSign).run {

            changeVisibleState(this, item.selectedState != SelectedState.UNSELECTED)
        }

        helper.itemView.findViewById<TextView>(R.id.tvName).run {

            text = item.name
            isSelected = locatePosition == helper.adapterPosition
        }

        helper.itemView.isSelected = locatePosition == helper.adapterPosition
    }

    /**
     * Refreshes the whole list so that both the previously located row and the new one rebind with
     * the right selected state.
     */
    fun locateToPosition(position: Int){

        locatePosition = position
        notifyDataSetChanged()
    }
}
