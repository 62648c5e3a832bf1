/*
 * Lists price ranges and highlights the rows that match the bounds stored by select, which then
 * redraws every row.
 */
package com.talravel.crossborder.widget.filter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.base.model.PriceBean

class ExpandPriceAdapter(data: MutableList<PriceBean>) : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.adapter_base_filter_type, data) {
    private var mMinPrice = ""
    private var mMaxPrice = ""

    override fun convert(helper: BaseViewHolder, item: PriceBean) {
        helper.itemView.apply {
            // A row is selected when both bounds are blank and it is titled 不限 or 全部, when its min
            // matches numerically and its max exactly, or when it is titled 自定义, a bound is set
            // and no row's strings equal both bounds.
            isSelected = (mMinPrice.isBlank() && mMaxPrice.isBlank() && (item.title == "不限" || item.title == "全部")) || (checkMinEquals(item.minPrice, mMinPrice) && item.maxPrice == mMaxPrice)
                    || (data.filter {
                it.minPrice == mMinPrice && it.maxPrice == mMaxPrice
            }.isEmpty() && (mMinPrice.isNotBlank() || mMaxPrice.isNotBlank()) && item.title == "自定义" && (mMinPrice.isNotBlank() || mMaxPrice.isNotBlank()))
        }
        helper.setText(com.jalnobex.wafadapter.R.id.tv_title, item.title)
    }

    private fun checkMinEquals(minBean: String?, minValue: String): Boolean {
        // Blank or unparsable values count as 0.0, so "" matches "0" and "50" matches "50.0".
        return (if (minBean.isNullOrBlank()) 0.0 else minBean.toDoubleOrNull()
                ?: 0.0) == (if (minValue.isBlank()) 0.0 else minValue.toDoubleOrNull()
                ?: 0.0)
    }

    fun select(minPrice: String?, maxPrice: String?) {
        mMaxPrice = maxPrice ?: ""
        mMinPrice = minPrice ?: ""
        notifyDataSetChanged()
    }
}
