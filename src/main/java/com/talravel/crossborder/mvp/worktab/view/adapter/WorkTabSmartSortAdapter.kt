/*
 * Renders one smart-sort entry in one of two modes chosen per item. Entries without a color show a
 * plain text title. Entries with a color show a labelled swatch instead.
 */
package com.talravel.crossborder.mvp.worktab.view.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import kotlinx.android.synthetic.main.item_worktab_smart_sort.view.*

class WorkTabSmartSortAdapter(layoutResId: Int) :
    BaseQuickAdapter<WorkTabSmartSortBean.ItemBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: WorkTabSmartSortBean.ItemBean?) {
        // A null or empty color selects text mode, and the title falls back to rootClassifyName
        // when classifyName is empty.
        if (item?.color.isNullOrEmpty()) {
            helper?.itemView?.mTvTitle?.text =
                (if (item?.classifyName.isNullOrEmpty()) {
                    item?.rootClassifyName
                } else {
                    item?.classifyName
                }) ?:""
            // Both containers have their visibility set on every bind because rows are recycled,
            // so a row left in the other mode would otherwise keep the wrong view shown.
            helper?.itemView?.mClColor?.visibility = View.GONE
            helper?.itemView?.mTvTitle?.visibility = View.VISIBLE
        } else {
            // Color mode shows only classifyName, with no rootClassifyName fallback.
            helper?.itemView?.mTvColor?.text = item?.classifyName ?: ""
            helper?.itemView?.mClColor?.visibility = View.VISIBLE
            helper?.itemView?.mTvTitle?.visibility = View.GONE
            // The color string must be in a format Color.parseColor accepts, such as "#RRGGBB", or
            // parsing throws.
            helper?.itemView?.mViewCircle?.setmBgColor(Color.parseColor(item?.color))
        }
    }
}
