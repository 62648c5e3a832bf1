/*
 * Binds inspiration cards from BlogInspirationBean, showing the title, a count of styles and the
 * cover image drawn with rounded corners.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.picture.view.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class BlogInspirationAdapter :
    BaseQuickAdapter<BlogInspirationBean, BaseViewHolder>(R.layout.item_blog_inspiration) {
    override fun convert(helper: BaseViewHolder, item: BlogInspirationBean) {
        helper.itemView.findViewById<TextView>(R.id.mTvTitle).text = item.inspirationName
        // Count followed by the Chinese for "styles", so 5 gives "5个款式".
        helper.itemView.findViewById<TextView>(R.id.mTvDetail).text = "${item.collectNums}个款式"
        // Corner radius is 12dp converted to pixels.
        GlideUtil.loadRoundedImage(
            url = item.coverImgUrl,
            view = helper.itemView.findViewById<ImageView>(R.id.mIvCover),
            radius = AppUtils.dp2px(12F)
        )
    }
}
