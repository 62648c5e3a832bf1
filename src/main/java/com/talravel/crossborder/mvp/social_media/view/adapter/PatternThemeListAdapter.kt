/*
 * Binds a theme card with its title and up to three preview images taken from the first three
 * entries of its pattern list. Passing a null layoutRes falls back to the same default layout.
 */
package com.talravel.crossborder.mvp.social_media.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.social_media.model.PatternThemeListBean
import com.talravel.crossborder.utils.GlideUtil

class PatternThemeListAdapter(layoutRes: Int? = R.layout.item_pattern_theme) :
    BaseQuickAdapter<PatternThemeListBean, BaseViewHolder>(layoutRes ?: R.layout.item_pattern_theme) {

    override fun convert(helper: BaseViewHolder, item: PatternThemeListBean) {
        // getOrNull passes a null URL for any slot the list cannot fill; a theme with two patterns
        // gives ivThree a null URL.
        item.patternList.let {
            GlideUtil.loadImage(it?.getOrNull(0)?.mainUrl, helper.itemView.findViewById(R.id.ivOne))
            GlideUtil.loadImage(it?.getOrNull(1)?.mainUrl, helper.itemView.findViewById(R.id.ivTwo))
            GlideUtil.loadImage(it?.getOrNull(2)?.mainUrl, helper.itemView.findViewById(R.id.ivThree))
        }
        helper.itemView.findViewById<TextView>(R.id.tvPatternName).text = item.title
    }


}
