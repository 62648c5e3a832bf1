/*
 * Binds collect records into list rows. Each row gets a rounded cover image loaded through
 * GlideUtil with a gray placeholder, the inspiration name, the collector's username and a message
 * line made from a fixed label and the collect time.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.aidata.common.widget.RoundImageView
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.worktab.model.DuplicateStyleBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class DuplicateCollectAdapter :
    BaseQuickAdapter<DuplicateStyleBean.CollectRecord, BaseViewHolder>(R.layout.adapter_duplicate_collect_list) {
    /**
     * Each call sets every view in the row, so a recycled row keeps nothing from the record it
     * showed before.
     */
    override fun convert(helper: BaseViewHolder, item: DuplicateStyleBean.CollectRecord) {
        //封面
        GlideUtil.loadRoundedImage(
            item.inspirationCoverUrl,
            helper.itemView.findViewById<RoundImageView>(R.id.ivCover),
            radius = AppUtils.dp2px(4f),
            placeholder = R.drawable.bg_corner_4_gray_f4_shape
        )
        //名称
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.inspirationName
        helper.itemView.findViewById<TextView>(R.id.tvCollectUserName).text = item.username
        // The text starts with a space, then the label and a separator, then collectTime inserted
        // exactly as stored with no formatting.
        helper.itemView.findViewById<TextView>(R.id.tvMessage).text =
            " 采集 | ${item.collectTime}"
    }
}
