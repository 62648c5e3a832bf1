/*
 * Lays out each report image in a two-column grid cell. The picture is sized from the item's
 * natural width and height against a column width taken from the screen, with 4dp corner rounding,
 * and the multi-image marker is always hidden.
 */
package com.talravel.crossborder.mvp.report.view.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.ItemBasePictureBinding
import com.talravel.crossborder.mvp.report.model.ReportImageBean
import com.talravel.crossborder.utils.AppUtils

class ReportImageAdapter : BaseQuickAdapter<ReportImageBean, BaseViewHolder>(R.layout.item_base_picture) {

    /**
     * Recomputed on every read as the screen width minus a 2dp gap, split in two with integer
     * division; a 1080px screen with a 6px gap gives (1080 - 6) / 2 = 537.
     */
    private val pictureWidth get() = (AppUtils.getScreenWidth() - AppUtils.dp2px(2F))/2

    override fun convert(helper: BaseViewHolder, item: ReportImageBean) {
        bindView(helper, item)
    }

    private fun bindView(helper: BaseViewHolder, item: ReportImageBean) {
        val binding = ItemBasePictureBinding.bind(helper.itemView).apply {
            // A null url is passed as an empty string and null dimensions as 0.
            AppUtils.setRadiusPvLayParams(
                mIvPicture,
                item.fileUrl ?: "",
                item.naturalWidth ?: 0,
                item.naturalHeight ?: 0,
                pictureWidth,
                AppUtils.dp2px(4F))
            mIvMultiple.isVisible = false
        }
    }

}
