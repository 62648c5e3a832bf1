/*
 * Search-result adapter for the category selector: it shows each item's full path and alias path,
 * with the first case-insensitive match of currentKeyWords in the theme color. Set currentKeyWords
 * before the list is refreshed, because highlighting is computed in convert. Views are looked up
 * null-safely, so subclass layouts may omit the sign and mask.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.adapter

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ext.changeVisibleState
import java.util.Locale

open class AmazonCategorySearchAdapter @JvmOverloads constructor(layoutId: Int = R.layout.adapter_amazon_category_search) : BaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutId) {
    /**
     * The text to highlight. Rows already bound keep their old spans until they are rebound.
     */
    var currentKeyWords: String = ""
    override fun convert(helper: BaseViewHolder, item: SelectorItem) {
        val isSelected = item.selectedState == SelectedState.SELECTED
        helper.itemView.findViewById<View>(R.id.viewSelectedSign)?.run {
            this.isSelected = isSelected
        }

        // This shows path and aliasPath rather than name, so search hits show where the category
        // sits.
        helper.itemView.findViewById<TextView>(R.id.tvChineseName).text = getDisplayText(item.path)
        helper.itemView.findViewById<TextView>(R.id.tvOtherLanguageName).text = getDisplayText(item.aliasPath)

        val isMonitor = item.otherParams["isMonitor"] as? Boolean ?: false
        helper.itemView.findViewById<View>(R.id.mDisableMask)?.run {
            changeVisibleState(isMonitor)
        }
        helper.itemView.findViewById<View>(R.id.viewSelectedSign)?.run {
            this.isEnabled = !isMonitor
        }
    }

    /**
     * The text is matched in lowercase but displayed in its original case. For example, "Home
     * Kitchen" with the keyword "kit" gives index 5: "Home " plain, "Kit" colored, "chen" plain.
     * With an empty keyword the match is at 0 with length 0, so the text looks unchanged.
     */
    private fun getDisplayText(name: String): CharSequence {
        var text: CharSequence = name
        val originalLyc = name.lowercase(Locale.getDefault())
        val cateLyc = currentKeyWords.lowercase(Locale.getDefault())
        if (originalLyc.contains(cateLyc)) {
            val index = originalLyc.indexOf(cateLyc)
            text = Spanny(text.subSequence(0, index))
                    .append(text.subSequence(index, index + currentKeyWords.length), ForegroundColorSpan(AppUtils.getColor(R.color.app_theme_color)))
                    .append(text.subSequence(index + currentKeyWords.length, text.length))
        }
        return text
    }
}
