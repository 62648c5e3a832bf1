/*
 * Lists search results as Child rows, highlights the first match of the stored keyword in the
 * theme colour, and shows a check icon on selected rows. The keyword comes in through setKeyWords
 * and is only read during binding. A row click flips that item's isSelected, tells the caller,
 * then redraws the list.
 */
package com.talravel.crossborder.widget.popup_manager.site_bound

import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.widget.IconFontTextView

class SiteSearchAdapter : BaseQuickAdapter<Child, BaseViewHolder>(R.layout.adapter_site_search) {
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    private var mKeyWords = ""

    override fun convert(helper: BaseViewHolder, item: Child) {
        helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(AppUtils.getResource().getColor(R.color.black_21))

        // Matching ignores case because both the name and the keyword are upper-cased. A matched
        // title is shown upper-cased: "Tokyo" with keyword "ky" gives "TO", then "KY" in the theme
        // colour, then "O".
        if (item.displayName.toUpperCase().indexOf(mKeyWords) != -1) {
            val indexOfKeyWords = item.displayName.toUpperCase().indexOf(mKeyWords)

            helper.itemView.findViewById<TextView>(R.id.tvTitle).text = Spanny(item.displayName.toUpperCase().subSequence(0, indexOfKeyWords))
                    .append(mKeyWords, ForegroundColorSpan(themeStrategy.themeColor))
                    .append(item.displayName.toUpperCase().subSequence(indexOfKeyWords + mKeyWords.length, item.displayName.toUpperCase().length))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item.displayName
        }

        // The colour is only set for selected rows; on other rows the next line hides the icon, so
        // a stale colour never shows.
        if (item.isSelected) {
            helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).setTextColor(themeStrategy.themeColor)
        }
        helper.itemView.findViewById<IconFontTextView>(R.id.ivSelected).changeVisibleState(item.isSelected)
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            val item = getItem(position) ?: return@setOnItemClickListener

            // The toggle happens before the listener runs, so it sees the new state; the later
            // notifyDataSetChanged then shows or hides the check icon.
            item.isSelected = !item.isSelected

            listener?.onItemClick(adapter, view, position)

            notifyDataSetChanged()
        }
    }

    fun setKeyWords(keyword: String) {
        // Stored upper-cased to match convert; nothing is redrawn here, so the highlight only
        // changes on the next bind.
        mKeyWords = keyword.toUpperCase()
    }
}
