/*
 * Shows a searchable category list in which each row has a lowercased name and an English name. On
 * unselected rows, the first place where the current keyword occurs is painted in the theme color.
 * The checkbox and the next icon are always hidden. Selection goes through data.singleSelect,
 * either from the click wrapper or from selectPosition, and a full redraw follows. setKeyWords
 * only stores the keyword, so highlights change only when rows are bound again.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.binaryfork.spanny.Spanny
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.ext.changeVisibleState
import com.talravel.crossborder.utils.template.singleSelect
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.TriStateCheckBox
import com.talravel.crossborder.widget.popup_manager.site_bound.FirstItem
import java.util.Locale

/**
 * convert looks up cb, iconNext, tvTitle and tvEnglish, so a replacement layout must contain all
 * four views.
 */
class SupportSearchCategoryAdapter(layoutResId: Int= R.layout.adapter_origin_category_v2) : BaseQuickAdapter<FirstItem, BaseViewHolder>(
    layoutResId
) {
    /** 当前搜索关键词（已转为小写）  */
    private var mKeyWords = ""

    /**
     * Supplies both the color state list resource for the text and the highlight color used for
     * keyword matches.
     */
    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    override fun convert(helper: BaseViewHolder, item: FirstItem) {
        val selected = item.isSelected
        helper.itemView.findViewById<TriStateCheckBox>(R.id.cb).changeVisibleState(false)
        helper.itemView.findViewById<IconFontTextView>(R.id.iconNext).changeVisibleState(false)

        // Both the names and the stored keyword are lowercased, which makes matching ignore case;
        // the text shown on screen is lowercased as well.
        val displayNameString = item.displayName.lowercase()
        val enDisplayString = item.enDisplayName.lowercase()

        // Text colors come from a state list, so setting isSelected on the TextViews is what
        // switches their color.
        val colorStateList = mContext.resources.getColorStateList(themeStrategy.filterDisplayTextColor)
        helper.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(colorStateList)
        helper.itemView.findViewById<TextView>(R.id.tvEnglish).setTextColor(colorStateList)

        // 设置文字和点亮时的颜色
        if (selected) {
            // Selected rows get plain text without any highlight, even when the keyword matches.
            helper.itemView.findViewById<TextView>(R.id.tvTitle).isSelected = true
            helper.itemView.findViewById<TextView>(R.id.tvEnglish).isSelected = true
            helper.itemView.findViewById<TextView>(R.id.tvTitle).text = displayNameString
            helper.itemView.findViewById<TextView>(R.id.tvEnglish).text = enDisplayString
        } else {
            // The isNotEmpty check sends an empty keyword to the plain branch. For example, the
            // name "shoes" with the keyword "o" becomes "sh", then a colored "o", then "es"; only
            // the first match is colored.
            if (displayNameString.indexOf(mKeyWords) != -1 && mKeyWords.isNotEmpty()) {
                val index = displayNameString.indexOf(mKeyWords)
                val spanny = Spanny(displayNameString.subSequence(0, index))
                    .append(
                        displayNameString.subSequence(index, index + mKeyWords.length),
                        ForegroundColorSpan(themeStrategy.themeColor)
                    ).append(displayNameString.subSequence(index + mKeyWords.length, displayNameString.length))
                helper.itemView.findViewById<TextView>(R.id.tvTitle).text = spanny
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvTitle).text = displayNameString
            }

            // The English name gets the same first-match highlighting, done on its own.
            if (enDisplayString.indexOf(mKeyWords) != -1 && mKeyWords.isNotEmpty()) {
                val index = enDisplayString.indexOf(mKeyWords)
                val spanny = Spanny(enDisplayString.subSequence(0, index))
                    .append(
                        enDisplayString.subSequence(index, index + mKeyWords.length),
                        ForegroundColorSpan(themeStrategy.themeColor)
                    ).append(enDisplayString.subSequence(index + mKeyWords.length, enDisplayString.length))
                helper.itemView.findViewById<TextView>(R.id.tvEnglish).text = spanny
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvEnglish).text = enDisplayString
            }
        }

        // The blank check uses the raw enDisplayName; lowercasing does not change whether a string
        // is blank.
        helper.itemView.findViewById<TextView>(R.id.tvEnglish)?.changeVisibleState(item.enDisplayName.isNotBlank())
        // This runs for every row, so recycled title views and row views drop any stale selected
        // state.
        helper.itemView.findViewById<TextView>(R.id.tvTitle).isSelected = item.isSelected
        helper.itemView.isSelected = item.isSelected
    }

    /**
     * The caller's listener runs after singleSelect has changed data but before the list is
     * redrawn.
     */
    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener { adapter, view, position ->
            data.singleSelect(position)
            listener?.onItemClick(adapter, view, position)
            notifyDataSetChanged()
        }
    }

    /**
     * Gives the same selection and redraw as a click, but without calling any listener.
     */
    fun selectPosition(industryPosition: Int) {
        data.singleSelect(industryPosition)
        notifyDataSetChanged()
    }

    /**
     * Call notifyDataSetChanged afterwards so visible rows rebind with the new highlight.
     */
    fun setKeyWords(keyword: String) {
        mKeyWords = keyword.lowercase(Locale.getDefault())
    }
}
