/*
 * Lists search hits from the category tree by each node's full path, tints the first match of the
 * keyword regardless of case, and marks selected nodes. A listener passed to
 * setOnItemClickListener is wrapped in a proxy that first updates selection on the tapped Node,
 * then forwards the tap and redraws the list. That selection handling exists only after
 * setOnItemClickListener has been called. Unlike IndustrySearchAdapter, no callback can veto a tap
 * here.
 */
package com.talravel.crossborder.widget.popup_manager.industry.adapter

import android.text.TextUtils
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
import com.talravel.crossborder.widget.popup_manager.site_bound.Node
import kotlinx.android.synthetic.main.adapter_site_search.view.*

class OriginCategorySearchAdapter :
    BaseQuickAdapter<Node, BaseViewHolder>(R.layout.adapter_site_search) {

    var themeStrategy: BaseThemeStrategy = CrossBorderThemeStrategy

    private var isMultiSelect = true

    fun setSelectMode(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }

    override fun convert(helper: BaseViewHolder, item: Node) {
        helper.itemView.tvTitle.maxLines = 2
        // Long paths are cut in the middle, which keeps both the start and the end of the path on
        // screen.
        helper.itemView.tvTitle.ellipsize = TextUtils.TruncateAt.MIDDLE
        helper.itemView.tvTitle.setTextColor(AppUtils.getResource().getColor(R.color.black_21))

        val fullName = item.path
        // Matching runs on a lowercased copy while the displayed text keeps its original case;
        // setKeyWords lowercases the keyword as well. For example, the path "Home/Textiles" with
        // the keyword "TEX" gives index 5, and "Tex" is tinted in the original text.
        val keyWord = fullName.toLowerCase()
        if (keyWord.indexOf(mKeyWords) != -1) {
            val index = keyWord.indexOf(mKeyWords)
            val spannable = Spanny(fullName.subSequence(0, index))
                .append(
                    fullName.subSequence(index, index + mKeyWords.length),
                    ForegroundColorSpan(themeStrategy.themeColor)
                )
                .append(fullName.subSequence(index + mKeyWords.length, fullName.length))
            helper.itemView.tvTitle.text = spannable
        } else {
            helper.itemView.tvTitle.text = fullName
        }

        if (item.isSelected) {
            helper.itemView.ivSelected.setTextColor(themeStrategy.themeColor)
        }
        // Unlike IndustrySearchAdapter, the mark also shows in single-select mode.
        helper.itemView.ivSelected.changeVisibleState(item.isSelected)
    }

    private var mKeyWords = ""
    fun setKeyWords(keyword: String) {
        mKeyWords = keyword.toLowerCase()
    }

    override fun setOnItemClickListener(listener: OnItemClickListener?) {
        super.setOnItemClickListener(OnProxyItemClickListener(listener))
    }

    inner class OnProxyItemClickListener(val listener: OnItemClickListener?) :
        OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            this@OriginCategorySearchAdapter.getItem(position)?.let {
                if (isMultiSelect) {
                    // In multi-select mode, a tap clears the partial flag and then toggles
                    // isSelected. In single-select mode, resetSelectState runs on the whole list
                    // before this node is marked selected.
                    it.isPartSelected = false
                    it.isSelected = !it.isSelected
                } else {
                    data.resetSelectState()
                    it.isSelected = true
                }
                // The caller's listener runs after the selection change, so it reads the updated
                // flags; the redraw follows.
                listener?.onItemClick(adapter, view, position)
                notifyDataSetChanged()
            }
        }
    }
}
