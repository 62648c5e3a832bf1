/*
 * Shows attribute name and value rows in two columns, where the label column is as wide as the
 * longest name. setNewData measures every name with the label's own text paint before passing the
 * list to the base adapter. convert then moves each row's guideline to that width. Only setNewData
 * recomputes the width, which starts at 0. The first and last rows get distinct corner shapes.
 */
package com.talravel.crossborder.mvp.fabric.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.fabric.model.bean.FabricAttrItem
import com.talravel.crossborder.utils.AppUtils

class FabricAttrItemAdapter :
    BaseQuickAdapter<FabricAttrItem, BaseViewHolder>(R.layout.adapter_fabric_attr_info) {
    override fun convert(helper: BaseViewHolder, item: FabricAttrItem) {
        val tvAttrTag = helper.getView<TextView>(R.id.tvAttrTag)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val mLeftBg = helper.getView<View>(R.id.mLeftBg)
        val halfGuideLine = helper.getView<View>(R.id.halfGuideLine)

        (halfGuideLine.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // The guideline begins 50 px beyond the measured width, and that width already
            // includes 25dp of padding.
            guideBegin = mMaxAttrLabelWidth + 50
            halfGuideLine.layoutParams = this
        }

        tvAttrTag.text = item.name
        tvContent.text = item.value
        // Position 0 takes shape_fa_tl_4dp, the last position takes shape_fa_bl_4dp and the rest
        // take shape_fa. A one-item list matches position 0 first, so it never gets the bl shape.
        helper.adapterPosition.also {
            mLeftBg.setBackgroundResource(
                if (it == 0) R.drawable.shape_fa_tl_4dp
                else if (it == itemCount - 1) R.drawable.shape_fa_bl_4dp
                else R.drawable.shape_fa
            )
        }
    }

    private var mMaxAttrLabelWidth = 0

    override fun setNewData(data: MutableList<FabricAttrItem>?) {
        // The width is measured before super.setNewData refreshes the list, so the rows being
        // rebound already see the new value.
        mMaxAttrLabelWidth = measureMaxAttrLabelWidth(data)
        super.setNewData(data)
    }

    // Width of the widest attribute name, measured with the label's paint, plus padding
    private fun measureMaxAttrLabelWidth(data: MutableList<FabricAttrItem>?): Int {
        return if (data.isNullOrEmpty()) 0
        else {
            // A throwaway copy of the row layout is inflated so the paint carries the label's
            // styled text size. For example, a widest name measuring 120f becomes 120 plus 25dp in
            // pixels.
            var maxWidth =
                LayoutInflater.from(AppUtils.getAppContext())
                    .inflate(mLayoutResId, null, false)
                    .findViewById<TextView>(R.id.tvAttrTag)
                    .run {
                        data.maxOfOrNull { element -> paint.measureText(element.name) }
                    } ?: 0F
            maxWidth.toInt() + AppUtils.dp2px(25f)
        }
    }
}
