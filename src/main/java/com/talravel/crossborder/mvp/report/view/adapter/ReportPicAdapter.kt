/*
 * Shows one image per row from a list of URL strings; each row rebinds the recycled item view and
 * hands the URL, which may be null, straight to the image loader.
 */
package com.talravel.crossborder.mvp.report.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.ItemReportPicBinding
import com.talravel.crossborder.utils.GlideUtil

class ReportPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_pic) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding = ItemReportPicBinding.bind(helper.itemView)
        GlideUtil.loadImage(item, binding.mIv)
    }

}
