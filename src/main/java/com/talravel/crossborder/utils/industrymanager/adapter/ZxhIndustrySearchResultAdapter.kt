/*
 * Lists industry search matches. Each row shows the item's own name, or its parent's name when the
 * item has children, with the first occurrence of the search keyword coloured red and a tick when
 * the item's name is selected. The keyword and the selected names are held here. Selection changes
 * redraw all rows, while a new keyword waits for the next bind.
 */
package com.talravel.crossborder.utils.industrymanager.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.industrymanager.model.ZxhIndustryBean
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.InnerTextView

class ZxhIndustrySearchResultAdapter :
    BaseQuickAdapter<ZxhIndustryBean, BaseViewHolder>(R.layout.item_zxh_industry_search_result) {


    private var mSelectedNameList = ArrayList<String>()
    private var mKeyWords: String = ""
    /**
     * Not read by any code here.
     */
    private var mIsMulti:Boolean = true

    override fun convert(helper: BaseViewHolder, item: ZxhIndustryBean) {
        if (mSelectedNameList.contains(item.classifyValue ?: "")) {
            helper.itemView.findViewById<IconFontTextView>(R.id.iconSelector).visibility =
                View.VISIBLE
        } else {
            helper.itemView.findViewById<IconFontTextView>(R.id.iconSelector).visibility = View.GONE
        }
        // Items with children show parentClassifyValue; leaf items show their own classifyValue.
        val fullName = if (item.childList.isNullOrEmpty()) {
            item.classifyValue
        } else {
            item.parentClassifyValue
        }
        val str = SpannableString(fullName)
        // Only the first match is coloured. For "Home Textiles" and the keyword "Tex", indexOf
        // gives 5 and the span covers 5 to 8; with no match, indexOf gives -1, which takeIf drops.
        fullName?.indexOf(mKeyWords)?.takeIf { it >= 0 }?.let {
            str.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.red_ff7272
                    )
                ),
                it,
                it + mKeyWords.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        helper.itemView.findViewById<InnerTextView>(R.id.tvResult).text = str
        helper.itemView.findViewById<InnerTextView>(R.id.tvResult).movementMethod =
            LinkMovementMethod.getInstance()
    }

    fun setKeyWords(keyWords: String) {
        // Only stores the keyword; visible rows show it after their next bind.
        if (keyWords == mKeyWords) {
            return
        }
        mKeyWords = keyWords
    }

    fun clearSelectName() {
        mSelectedNameList.clear()
        notifyDataSetChanged()
    }

    fun setSelectedName(selectedName: java.util.ArrayList<String>) {
        // ArrayList equality compares contents, so an equal list skips the redraw. An empty list
        // clears the selection here, whereas the first- and second-level adapters ignore it.
        if (mSelectedNameList == selectedName) {
            return
        }
        mSelectedNameList.clear()
        mSelectedNameList.addAll(selectedName)
        notifyDataSetChanged()
    }

    fun setSelectedName(selectedName: String?) {
        // Ignores null or empty names; any other name is toggled in or out of the selection.
        if (selectedName.isNullOrEmpty()) {
            return
        }
        if (mSelectedNameList.contains(selectedName)) {
            mSelectedNameList.remove(selectedName)
        } else {
            mSelectedNameList.add(selectedName)
        }
        notifyDataSetChanged()
    }
}
