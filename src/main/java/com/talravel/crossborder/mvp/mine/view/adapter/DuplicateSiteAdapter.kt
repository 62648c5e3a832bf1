/*
 * Lists duplicate platforms, each showing its name and its URL underlined across the whole text.
 */
package com.talravel.crossborder.mvp.mine.view.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.mine.model.CheckDuplicateRequirementBean

class DuplicateSiteAdapter :
    BaseQuickAdapter<CheckDuplicateRequirementBean.DuplicatePlatform, BaseViewHolder>(R.layout.layout_duplicate_site) {

    override fun convert(helper: BaseViewHolder, item: CheckDuplicateRequirementBean.DuplicatePlatform?) {
        helper.itemView.findViewById<TextView>(R.id.tvSiteName).text = item?.platformName
        // A null item or a null URL becomes an empty string, so the span below covers the range 0
        // to 0.
        val content = SpannableString(item?.platformUrl ?: "")
        // A flags value of 0 is used here instead of a named SPAN_ constant.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        helper.itemView.findViewById<TextView>(R.id.tvSiteUrl).text = content
    }

}
