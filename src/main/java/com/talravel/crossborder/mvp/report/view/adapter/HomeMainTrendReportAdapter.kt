/*
 * Binds each ReportModel row: the cover image, the title (empty when null), and the publish date
 * with a suffix appended. The check-list button appears only when onPagePicImageNum is positive,
 * and tapping it hands that row's item to the constructor callback.
 */
package com.talravel.crossborder.mvp.report.view.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.ItemHomeMainTrendReportBinding
import com.talravel.crossborder.mvp.report.model.ReportModel
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.utils.GlideUtil

/**
 * 趋势报告列表 Adapter
 */
class HomeMainTrendReportAdapter(
  private var mFunction: (ReportModel) -> Unit
): BaseQuickAdapter<ReportModel, BaseViewHolder>(R.layout.item_home_main_trend_report) {


  override fun convert(helper: BaseViewHolder?, item: ReportModel) {
    val binding = ItemHomeMainTrendReportBinding.bind(helper!!.itemView)
    GlideUtil.loadImage(item.picUrl, binding.mIvReport)
    binding.mTvReportName.text = item.title ?: ""
    binding.mTvReportTime.text = DateUtils.formatToY_M_D(item.publishedAt) + " 发布"

    // A null count is treated as 0, so the button hides; a count of 3 shows it.
    binding.mTvCheckList.isVisible = (item.onPagePicImageNum ?: 0) > 0
    // The listener is reset on every bind, even when the button is hidden, so a recycled view
    // always reports its current item.
    binding.mTvCheckList.setOnClickListener {
      mFunction.invoke(item)
    }
  }
  
}
