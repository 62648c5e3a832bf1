/*
 * Shows each tag string in a TextView whose maximum width is the screen width minus 48 dp, so a
 * long tag cannot grow wider than that.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils

class PicTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_tag) {
    override fun convert(helper: BaseViewHolder, item: String) {

        // The cap is computed again from the current screen width on every bind, not once.
        helper.itemView.findViewById<TextView>(R.id.mTvTags).maxWidth = AppUtils.getScreenWidth()- AppUtils.dp2px(48F)
        helper.itemView.findViewById<TextView>(R.id.mTvTags).text = item
    }
}
