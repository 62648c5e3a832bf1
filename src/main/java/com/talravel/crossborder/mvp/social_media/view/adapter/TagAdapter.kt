package com.talravel.crossborder.mvp.social_media.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

/**
 * One text tag per item, shown in the layout's mTvTag (e.g. item_search_blogger_tag).
 */
class TagAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.mTvTag, item)
    }
}
