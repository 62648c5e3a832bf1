/*
 * Shows a strip of thumbnails and highlights one of them. selectPosition holds the chosen adapter
 * position, and each bind shows both highlight layers only on the row at that position.
 */
package com.talravel.crossborder.mvp.report.view.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.ItemReportPicPreviewBinding
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class ReportPicPreviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_pic_preview) {

    /**
     * Assigning the current value does nothing. A new value redraws every row, so the old row
     * loses its highlight and the new one gains it.
     */
    var selectPosition: Int=0
    set(value) {
        if (field == value)
            return
        field=value
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding = ItemReportPicPreviewBinding.bind(helper.itemView)
        GlideUtil.loadImage(item,binding.mIv,AppUtils.dp2px(96f))
        if (helper.adapterPosition==selectPosition){
            binding.mViewBg.visibility = View.VISIBLE
            binding.mViewBgBlack.visibility = View.VISIBLE
        }else{
            // INVISIBLE hides the layers but keeps the layout space they take up.
            binding.mViewBg.visibility = View.INVISIBLE
            binding.mViewBgBlack.visibility = View.INVISIBLE
        }
    }
}
