/*
 * Binds duplicate-style results to rows. Each row shows a rounded cover image and a line of text
 * built from the item's two collection counts.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class StyleDuplicateCheckingAdapter : BaseQuickAdapter<DuplicateStyleBean, BaseViewHolder>(R.layout.adapter_style_duplicate_check) {
    override fun convert(helper: BaseViewHolder, item: DuplicateStyleBean) {
        // The corner radius is 4dp converted to pixels for the current screen density.
        GlideUtil.loadRoundedImage(item.mainUrl,helper.itemView.findViewById<ImageView>(R.id.ivCover)
            ,null,AppUtils.dp2px(4f))
        // A null count is shown as 0, so the text is always complete.
        helper.itemView.findViewById<TextView>(R.id.tvMessage).text  = "${item.userNum?:0}人采集｜${item.inspirationNum?:0}个灵感集"
    }
}
