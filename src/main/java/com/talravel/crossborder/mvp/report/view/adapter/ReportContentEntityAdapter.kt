/*
 * Binds entity rows whose layout depends on item.type, which sets the cover's size and visibility,
 * mViewSlip's height, and which of two type labels shows. "品牌" and "秀场系列" hide the cover and show
 * mTvType. The three shop types use a 56×44dp cover, and every other type uses 86×74dp, with a
 * slip of matching height. Both labels get the same text, and the rounded cover is loaded in all
 * cases.
 */
package com.talravel.crossborder.mvp.report.view.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.ItemReportContentEntityBinding
import com.talravel.crossborder.mvp.report.model.ReportContentDialogEntityBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.GlideUtil

class ReportContentEntityAdapter: BaseQuickAdapter<ReportContentDialogEntityBean, BaseViewHolder>(R.layout.item_report_content_entity) {
  override fun convert(helper: BaseViewHolder?, item: ReportContentDialogEntityBean) {
    val binding = ItemReportContentEntityBinding.bind(helper!!.itemView)
    binding.mIvCover.apply {
      // Each branch sets visibility, slip height and label visibility explicitly, because a
      // recycled row may still hold values from a different type.
      when (item.type) {
        "品牌", "秀场系列" -> {
          this.isGone = true
          binding.mViewSlip.apply {
            (layoutParams as ConstraintLayout.LayoutParams).height = AppUtils.dp2px(44f)
            // The params are changed in place, and assigning them back makes the view apply the
            // new height.
            layoutParams = layoutParams
          }
          binding.mTvItemType.isGone = true
          binding.mTvType.isVisible = true
        }
        "抖音店铺", "淘系店铺", "跨境店铺" -> {
          (layoutParams as ConstraintLayout.LayoutParams).width = AppUtils.dp2px(56f)
          (layoutParams as ConstraintLayout.LayoutParams).height = AppUtils.dp2px(44f)
          // Assigning the params back applies the 56×44dp size, and the slip height then matches
          // the 44dp cover.
          layoutParams = layoutParams
          this.isVisible = true
          binding.mViewSlip.apply {
            (layoutParams as ConstraintLayout.LayoutParams).height = AppUtils.dp2px(44f)
            layoutParams = layoutParams
          }
          binding.mTvItemType.isVisible = true
          binding.mTvType.isGone = true
        }
        else -> {
          this.isVisible = true
          (layoutParams as ConstraintLayout.LayoutParams).width = AppUtils.dp2px(86f)
          (layoutParams as ConstraintLayout.LayoutParams).height = AppUtils.dp2px(74f)
          // Assigning the params back applies the 86×74dp size, and the slip below is set to the
          // same 74dp height.
          layoutParams = layoutParams
          binding.mViewSlip.apply {
            (layoutParams as ConstraintLayout.LayoutParams).height = AppUtils.dp2px(74f)
            layoutParams = layoutParams
          }
          binding.mTvItemType.isVisible = true
          binding.mTvType.isGone = true
        }
      }
    }
    // The image loads with 8dp corners even when the cover is hidden for the first type group.
    GlideUtil.loadRoundedImage(item.coverUrl, binding.mIvCover, null, AppUtils.dp2px(8f))
    binding.mTvTitle.text = item.title
    binding.mTvItemType.text = item.type
    // Both labels carry the type text; the branch above decides which one is visible.
    binding.mTvType.text = item.type
  }
}
