/*
 * Fills a compact three-column row for one colour variant: its colour name, the on-sale sizes and
 * the out-of-stock sizes. Each size column shows the count and a ";"-joined list.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.BrokenSizeSkcBean
import com.talravel.crossborder.utils.ext.toString

class AmazonSkcBrokenSizeInfoAdapter :
    BaseQuickAdapter<BrokenSizeSkcBean.Skc, BaseViewHolder>(R.layout.adapter_broken_size_skc) {

    override fun convert(helper: BaseViewHolder, item: BrokenSizeSkcBean.Skc) {
        helper.itemView.findViewById<TextView>(R.id.tvColumn1).text = item.originColor ?: ""

        val onSaleSizeList = item.skuSizeGroup?.onSaleSizeList ?: listOf()
        // With three sizes this reads "3个 " followed by the joined list. An empty or missing list
        // shows just "0个" and skips the join.
        helper.itemView.findViewById<TextView>(R.id.tvColumn2).text =
            if (onSaleSizeList.isNotEmpty()) "${onSaleSizeList.size}个 ${onSaleSizeList.toString(";")}" else "0个"

        val outOfStockSizeList = item.skuSizeGroup?.outOfStockSizeList ?: listOf()
        helper.itemView.findViewById<TextView>(R.id.tvColumn3).text =
            if (outOfStockSizeList.isNotEmpty()) "${outOfStockSizeList.size}个 ${outOfStockSizeList.toString(";")}" else "0个"
    }
}
