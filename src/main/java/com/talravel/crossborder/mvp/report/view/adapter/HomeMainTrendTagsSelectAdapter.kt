/*
 * Renders tag chips with a single selection, tracked by comparing label strings. The selected chip
 * gets bold text, the selected state on its icon, and a visible blur view; the other chips get the
 * opposite. The icon is picked by matching the label text. selectTag changes the selection and
 * rebinds every row.
 */
package com.talravel.crossborder.mvp.report.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R

/**
 * 趋势资讯列表 - 分类选择列表
 */
class HomeMainTrendTagsSelectAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_main_trend_report_tags) {

  /**
   * The default selection is "全部报告", so a chip with exactly that label starts highlighted.
   */
  private var mSelectTag = "全部报告"

  override fun convert(helper: BaseViewHolder?, item: String) {
    val isSelect  = mSelectTag == item
    helper!!.itemView.findViewById<TextView>(R.id.mTvReportTagsName).text  = item
    helper!!.itemView.findViewById<TextView>(R.id.mTvReportTagsName).paint.isFakeBoldText = isSelect    // 加粗
    helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags).isSelected    = isSelect
    helper!!.itemView.findViewById<View>(R.id.mViewBlur).visibility = if (isSelect) View.VISIBLE else View.GONE

    // Icons are chosen by exact string match. Any other label, including the default "全部报告", falls
    // through to icon_trend_report_all.
    when (item) {
      "流行趋势" -> {
        Glide.with(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
          .load(R.drawable.icon_trend_report_trend)
          .into(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
      }
      "社媒洞察" -> {
        Glide.with(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
          .load(R.drawable.icon_trend_report_socialmedia)
          .into(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
      }
      "电商分析" -> {
        Glide.with(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
          .load(R.drawable.icon_trend_report_ecommerce)
          .into(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
      }
      else -> {
        Glide.with(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
          .load(R.drawable.icon_trend_report_all)
          .into(helper!!.itemView.findViewById<ImageView>(R.id.mIvReportTags))
      }
    }
  }
  

  fun getSelectTag(): String = mSelectTag
  
  /**
   * The early return skips a full refresh when the tag is unchanged. Otherwise
   * notifyDataSetChanged rebinds all rows so the old chip loses its highlight. A tag that is not
   * in the data leaves no chip highlighted.
   */
  fun selectTag(tag: String) {
    if (mSelectTag == tag) return
    mSelectTag = tag
    notifyDataSetChanged()
  }

}
