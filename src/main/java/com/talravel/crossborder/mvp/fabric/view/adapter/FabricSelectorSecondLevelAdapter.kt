/*
 * Draws the second column of the selector. An item with children shows an arrow and a next area
 * and splits its row at a half-width guideline, while a leaf spans the full row. The theme colour
 * marks non-leaf items and fixed colours mark leaves. A check icon reflects the selection state.
 * Taps on the select area and the arrow are registered as child clicks, so the owning screen tells
 * them apart by view id.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.aidata.common.widget.IconFontTextView
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.ext.checkIsUnLimit

class FabricSelectorSecondLevelAdapter(layoutResId: Int = R.layout.adapter_fabric_selector_second_level) :
    BaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutResId) {

    /**
     * Its themeColor is used for the title and the arrow of non-leaf items, and it can be replaced
     * before binding.
     */
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    private var isMultiSelect = true

    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    /**
     * When true, titles are limited to 1 line, otherwise to 2, and the change applies on the next
     * bind.
     */
    var isMaxSingleLine: Boolean = true

    fun setSingleLine(isMaxSingleLine: Boolean) {
        this.isMaxSingleLine = isMaxSingleLine
    }

    override fun convert(helper: BaseViewHolder, item: SelectorItem) {
        helper.itemView.run {
            findViewById<TextView>(R.id.tvTitle).maxLines = if (isMaxSingleLine) 1 else 2
            findViewById<TextView>(R.id.tvTitle).text = item.name
            // These are registered on every bind, and the holder routes taps on these two ids to
            // the adapter's child click listener.
            helper.addOnClickListener(R.id.mSelectView, R.id.iconNext)
            if (!item.isLeafNode()) {
                findViewById<TextView>(R.id.tvTitle).setTextColor(themeStrategy.themeColor)
                findViewById<IconFontTextView>(R.id.iconNext).setTextColor(themeStrategy.themeColor)
            } else {
                findViewById<TextView>(R.id.tvTitle).setTextColor(AppUtils.getResource().getColor(R.color.black_21))
                findViewById<IconFontTextView>(R.id.iconNext).setTextColor(AppUtils.getColor(R.color.black_4d))
            }
            val hasChild = !item.isLeafNode()
            // The guideline sits at 50% for items with children and at 100% for leaves.
            findViewById<Guideline>(R.id.halfLine).setGuidelinePercent(if (hasChild) 0.5F else 1.0F)
            findViewById<IconFontTextView>(R.id.iconNext).run {
                changeVisibleState(hasChild)
            }
            findViewById<View>(R.id.mNextView).changeVisibleState(hasChild)
            findViewById<IconFontTextView>(R.id.mIconSelected).run {
                // A fully selected item always shows the check and an unselected one never does. A
                // partly selected item shows it only when its name fails checkIsUnLimit.
                when (item.selectedState) {
                    SelectedState.SELECTED -> changeVisibleState(true)
                    SelectedState.PARTIAL_SELECTED -> changeVisibleState(!item.name.checkIsUnLimit())
                    else -> {
                        changeVisibleState(false)
                    }
                }
            }
        }
    }
}
