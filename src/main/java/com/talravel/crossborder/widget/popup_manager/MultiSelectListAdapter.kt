/*
 * Binds string items in a multi-select list. Each row shows the part of the item before
 * MultiSelectAdapter.SIGNER_RENAME_SAME_NAME. checkContains decides whether a row counts as
 * selected, by default through membership in mSelectedId. Selected rows get the theme colour and a
 * visible icon. Unselected rows show plain black text, or highlight the search keyword when one is
 * set.
 */
package com.talravel.crossborder.widget.popup_manager

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseThemeStrategy
import com.talravel.crossborder.base.CrossBorderThemeStrategy
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.IconFontTextView
import com.talravel.crossborder.widget.popup_manager.adapter.MultiSelectAdapter

open class MultiSelectListAdapter(layoutId: Int= R.layout.item_sub_category, val setWhiteBgColor:Boolean = true, val themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy) :
    MultiSelectAdapter(layoutId) {

    private var mSearchWords: String = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        // Only the text before the first separator is shown, so two items that differ only after
        // it look the same on screen.
        val name = item.split(MultiSelectAdapter.SIGNER_RENAME_SAME_NAME).getOrNull(0)
        if(this.checkContains(item)) {
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = name
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected)?.visibility = View.VISIBLE
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected)?.setTextColor(themeStrategy.themeColor)
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(themeStrategy.themeColor)
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).isSelected = true

        } else{
            if (mSearchWords == "") {
                helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = name
                helper.itemView.findViewById<TextView>(R.id.mTvTitle).setTextColor(AppUtils.getResource().getColor(
                        R.color.black_21))
            } else {
                val ssb = SpannableString(name?:"")
                // The match is case-insensitive because both sides are uppercased, and only the
                // first occurrence is coloured. For example, name "Red Shoes" with keyword "sho"
                // gives start 4 and end 7.
                val start = item.uppercase().indexOf(mSearchWords.uppercase())
                if (start >= 0) {
                    val end = start + mSearchWords.length
                    val span = ForegroundColorSpan(ContextCompat.getColor(App.instance,
                            R.color.app_theme_color))
                    // The colour is set on a SpannableString copy of name, not on the full item
                    // string.
                    ssb.setSpan(span,start,end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = ssb

            }
            helper.itemView.findViewById<IconFontTextView>(R.id.mIconSelected)?.visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.mTvTitle).isSelected = false
        }

        // With the flag off, the row keeps whatever background its layout gives it.
        if(setWhiteBgColor)
            helper.itemView.setBackgroundColor(Color.WHITE)
    }

    fun setSearchKeyWord(keywords:String){
        // Only the stored keyword changes, so rows pick it up the next time they are bound.
        mSearchWords = keywords
    }

    //判断包含的逻辑
    open public fun checkContains(item:String):Boolean{
        // Selection is matched on the full item string, separator part included, not on the
        // displayed name.
        return mSelectedId.contains(item)
    }

}
