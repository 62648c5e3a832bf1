/*
 * Renders the second-level rows of the area popup. Each row shows its name and a tri-state check
 * box for its selection state. Items that have children also get a themed title, a next icon and a
 * next tap area. Taps on the select and next areas go to the adapter's item child click listener
 * rather than to the row click.
 */
package com.talravel.crossborder.widget.popup_manager.area.two_level

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.TriStateCheckBox
import com.talravel.crossborder.widget.popup_manager.industry.model.State

class AreaSecondLevelAdapter constructor(layoutResId: Int = R.layout.adapter_origin_category) : BaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutResId) {

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
    private var isMultiSelect = true
    /**
     * True limits titles to one line and false allows two. The flag is read at bind time, so a
     * change shows only after the rows are rebound.
     */
    var isMaxSingleLine = true

    fun setSelectMode(isMultiSelect: Boolean) {

        this.isMultiSelect = isMultiSelect
    }

    fun setSingleLine(isMaxSingleLine: Boolean) {

        this.isMaxSingleLine = isMaxSingleLine
    }

    override fun convert(helper: BaseViewHolder, item: SelectorItem) {

        helper.itemView.findViewById<TextView>(R.id.tvTitle).run {

            maxLines = if (isMaxSingleLine) { 1 } else { 2 }
            text = item.name
        }

        // The English line is looked up as nullable because a layout passed to the constructor may
        // lack it, and when present it is always hidden.
        helper.itemView.findViewById<TextView>(R.id.tvEnglish)?.run {

            changeVisibleState(this, false)
        }

        helper.addOnClickListener(R.id.mSelectView, R.id.mNextView)

        // Colours are set in both branches because recycled rows would otherwise keep the previous
        // item's colours.
        if (!item.isLeafNode()) {

            helper.itemView.findViewById<TextView>(R.id.tvTitle).run {

                setTextColor(themeStrategy.themeColor)
            }

            helper.itemView.findViewById<IconFontTextView>(R.id.iconNext).run {

                setTextColor(themeStrategy.themeColor)
            }

        } else {

            helper.itemView.findViewById<TextView>(R.id.tvTitle).run {

                setTextColor(AppUtils.getResource().getColor(R.color.black_21))
            }

            helper.itemView.findViewById<IconFontTextView>(R.id.iconNext).run {

                setTextColor(AppUtils.getColor(R.color.black_4d))
            }
        }

        ((!item.isLeafNode()).also {

            // For non-leaf items the guideline sits at half width and the next icon and its tap
            // area are shown. Leaf items move the guideline to full width and hide both.
            helper.itemView.findViewById<Guideline>(R.id.halfLine).run {

                setGuidelinePercent(if (it) 0.5F else 1.0F)
            }

            helper.itemView.findViewById<IconFontTextView>(R.id.iconNext).run {

                changeVisibleState(this, it)
            }

            helper.itemView.findViewById<View>(R.id.mNextView).run {

                changeVisibleState(this, it)
            }
        })

        helper.itemView.findViewById<TriStateCheckBox>(R.id.cb).run {

            // PARTIAL_SELECTED maps to the partly checked state and SELECTED to checked. Every
            // other state, unselected included, maps to unchecked.
            when (item.selectedState) {

                SelectedState.PARTIAL_SELECTED -> state = State.PARTIALLY_CHECKED
                SelectedState.SELECTED -> state = State.CHECKED
                else -> state = State.UNCHECKED
            }
        }
    }
}
