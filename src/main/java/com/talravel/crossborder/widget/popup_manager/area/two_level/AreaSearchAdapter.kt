/*
 * Renders search results by each item's path and colours the first match of the keyword with the
 * theme colour. Matching ignores case because both the keyword and the path are lowercased. A
 * check icon shows only for fully selected items. convert reads mKeyWords at bind time, so a new
 * keyword shows only after the rows are rebound.
 */
package com.talravel.crossborder.widget.popup_manager.area.two_level

import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.binaryfork.spanny.Spanny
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

class AreaSearchAdapter : BaseQuickAdapter<SelectorItem, BaseViewHolder>(R.layout.adapter_site_search) {

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy
    private var isMultiSelect = true
    private var mKeyWords = ""

    fun setSelectMode(isMultiSelect: Boolean) {

        this.isMultiSelect = isMultiSelect
    }

    override fun convert(helper: BaseViewHolder, item: SelectorItem) {

        helper.itemView.findViewById<TextView>(R.id.tvTitle).run {

            maxLines = 2
            ellipsize = TextUtils.TruncateAt.MIDDLE
            setTextColor(AppUtils.getResource().getColor(R.color.black_21))
        }

        // Needs a non-null path, because a null path throws here.
        item.path!!.run {

            val text = this

            val indexStart = lowercase().indexOf(mKeyWords)

            if (indexStart != -1) {

                helper.itemView.findViewById<TextView>(R.id.tvTitle).run {
                    val redTag = ForegroundColorSpan(themeStrategy.themeColor)

                    // Inside this block, lowercase, subSequence and length resolve to the path
                    // string, not the TextView. Example: path "Asia/Japan" with keyword "jap"
                    // gives index 5, so "Asia/" stays plain, "Jap" is coloured and "an" stays
                    // plain. An empty keyword matches at 0 and leaves the whole text plain.
                    val spanStart = lowercase().indexOf(mKeyWords)

                    this.text = Spanny(subSequence(0, spanStart))
                        .append(subSequence(spanStart, spanStart + mKeyWords.length), redTag)
                        .append(subSequence(spanStart + mKeyWords.length, length))
                }
            } else {

                helper.itemView.findViewById<TextView>(R.id.tvTitle).text = text
            }
        }

        // The icon colour is set only on selected rows. Unselected rows hide the icon just below,
        // so any leftover colour is not seen.
        if (item.selectedState == SelectedState.SELECTED) {

            helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).setTextColor(themeStrategy.themeColor)
        }

        helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).run {

            changeVisibleState(this, item.selectedState == SelectedState.SELECTED)
        }
    }

    fun setKeyWords(keyword: String) {

        mKeyWords = keyword.lowercase()
    }
}
