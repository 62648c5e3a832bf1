/*
 * Tree-mode search adapter: it keeps the parent's text binding and highlighting, then shows the
 * item's three-way selection state on a display-only checkbox.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.R
import com.talravel.crossborder.widget.TriStateCheckBox
import com.talravel.crossborder.widget.popup_manager.industry.model.State

class AmazonCategoryTreeSearchAdapter : AmazonCategorySearchAdapter(R.layout.adapter_amazon_category_tree_search) {
    override fun convert(helper: BaseViewHolder, item: SelectorItem) {
        super.convert(helper, item)
        val ivSelected = helper.itemView.findViewById<TriStateCheckBox>(R.id.ivSelected).apply {
            // The checkbox has no listener and is not clickable, so taps fall through to the row's
            // own click handling.
            setOnClickListener(null)
            this.isClickable = false
        }
        // PARTIAL_SELECTED and SELECTED map to their checkbox states. Every other state shows as
        // unchecked.
        when (item.selectedState) {
            SelectedState.PARTIAL_SELECTED -> ivSelected.state = State.PARTIALLY_CHECKED
            SelectedState.SELECTED -> ivSelected.state = State.CHECKED
            else -> ivSelected.state = State.UNCHECKED
        }
    }
}
