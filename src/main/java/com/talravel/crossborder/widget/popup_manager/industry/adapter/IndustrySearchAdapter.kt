/*
 * Shows search results with the typed keyword tinted in the theme color inside each item's display
 * name, and lets the caller's onItemClick callback decide whether a tap changes selection. The
 * proxy listener installed at construction sends every tap through onItemClick. When that returns
 * true, multi-select mode toggles the tapped item and single-select mode resets the list and marks
 * only the tapped item, then every row is redrawn. setKeyWords and setSelectMode only store values
 * that the next bind reads.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import android.text.style.ForegroundColorSpan
import android.view.View
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.resetSelectState
import com.talravel.crossborder.widget.popup_manager.industry.model.SearchItem
import kotlinx.android.synthetic.main.adapter_site_search.view.*

class IndustrySearchAdapter(val onItemClick: (model: SearchItem, position: Int) -> Boolean) :
    BaseQuickAdapter<SearchItem, BaseViewHolder>(R.layout.adapter_site_search) {

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    private var isMultiSelect = true

    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    init {
        onItemClickListener = OnProxyItemClickListener()
    }

    override fun convert(helper: BaseViewHolder, item: SearchItem) {
        // Rows are recycled, so the title color is reset on every bind before any new styling is
        // applied.
        helper.itemView.tvTitle.setTextColor(AppUtils.getResource().getColor(R.color.black_21))

        item.apply {
            // The match is case-sensitive and only the first occurrence is tinted. For example,
            // the name "Home Textiles" with the keyword "Tex" gives index 5: "Home " stays plain,
            // "Tex" is tinted and "tiles" follows.
            if (displayName.indexOf(mKeyWords) != -1) {
                val index = displayName.indexOf(mKeyWords)
                val spannable = Spanny(displayName.subSequence(0, index))
                    .append(mKeyWords, ForegroundColorSpan(themeStrategy.themeColor))
                    .append(displayName.subSequence(index + mKeyWords.length, displayName.length))
                helper.itemView.tvTitle.text = spannable
            } else {
                helper.itemView.tvTitle.text = displayName
            }

            // The tint is applied only to selected rows. The mark is visible only when the item is
            // selected and the adapter is in multi-select mode, so single-select never shows it.
            if (isSelected) {
                helper.itemView.ivSelected.setTextColor(themeStrategy.themeColor)
            }
            helper.itemView.ivSelected.changeVisibleState(isSelected && isMultiSelect)
        }
    }

    inner class OnProxyItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            this@IndustrySearchAdapter.getItem(position)?.let {
                // A false return vetoes the tap, so selection stays as it was and nothing is
                // redrawn.
                if (onItemClick.invoke(it, position)) {
                    if (isMultiSelect) {
                        it.isSelected = !it.isSelected
                    } else {
                        data.resetSelectState()
                        it.isSelected = true
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    private var mKeyWords = ""
    fun setKeyWords(keyword: String) {
        mKeyWords = keyword
    }
}
