/*
 * Binds one category row of a selector list: selection and monitored state come from the
 * SelectorItem. The drill-down arrow is registered as a child click, so the host's child-click
 * listener can open the item's children.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView

class AmazonCategoryAdapter : BaseQuickAdapter<SelectorItem, BaseViewHolder>(R.layout.adapter_amazon_category) {
    override fun convert(helper: BaseViewHolder, item: SelectorItem) {
        val isSelected = item.selectedState == SelectedState.SELECTED
        // The sign view and both labels get the same selected flag, so selector-based drawables or
        // colors switch together.
        helper.itemView.findViewById<View>(R.id.viewSelectedSign).isSelected = isSelected
        helper.itemView.findViewById<TextView>(R.id.tvChineseName).run {
            this.isSelected = isSelected
        }
        helper.itemView.findViewById<TextView>(R.id.tvOtherLanguageName).run {
            this.isSelected = isSelected
        }
        helper.itemView.findViewById<TextView>(R.id.tvChineseName).text = item.name
        helper.itemView.findViewById<TextView>(R.id.tvOtherLanguageName).text = item.aliasName
        // The alias line is shown only when aliasName has visible characters, so a blank alias
        // takes no space.
        helper.itemView.findViewById<TextView>(R.id.tvOtherLanguageName).changeVisibleState(item.aliasName.isNotBlank())
        // The arrow appears only if children is non-null and non-empty.
        helper.itemView.findViewById<IconFontTextView>(R.id.itvNext).changeVisibleState(item.children?.isNotEmpty() == true)
        helper.addOnClickListener(R.id.itvNext)

        // Only a Boolean true under "isMonitor" counts. A missing key or a value of another type
        // gives false.
        val isMonitor = item.otherParams["isMonitor"] as? Boolean ?: false
        // Monitored rows get the mask overlay, and their selection sign is disabled.
        helper.itemView.findViewById<View>(R.id.mDisableMask).changeVisibleState(isMonitor)
        helper.itemView.findViewById<View>(R.id.viewSelectedSign).run {
            this.isEnabled = !isMonitor
        }
    }
}
