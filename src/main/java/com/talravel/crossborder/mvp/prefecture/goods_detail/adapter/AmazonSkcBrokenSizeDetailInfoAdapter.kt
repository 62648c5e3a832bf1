/*
 * Fills a detailed row for one colour variant. It shows the variant's colour name, then a count
 * line and a ";"-joined list for yesterday's on-sale sizes, and the same pair for yesterday's
 * out-of-stock sizes.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.prefecture.goods_detail.model.BrokenSizeSkcBean
import com.talravel.crossborder.utils.ext.toString

class AmazonSkcBrokenSizeDetailInfoAdapter :
    BaseQuickAdapter<BrokenSizeSkcBean.Skc, BaseViewHolder>(R.layout.adapter_broken_size_skc_detail_info) {

    override fun convert(helper: BaseViewHolder, item: BrokenSizeSkcBean.Skc) {
        helper.itemView.findViewById<TextView>(R.id.tvName).text = item.originColor ?: ""
        // A null size group or a null list both become an empty list. The count line then reads
        // "昨日在售尺码：0个尺码" and the extension toString is given an empty list.
        val onSaleSizeList = item.skuSizeGroup?.onSaleSizeList ?: listOf()
        helper.itemView.findViewById<TextView>(R.id.tvYestodaySaleSize).text = "昨日在售尺码：${onSaleSizeList.size}个尺码"
        helper.itemView.findViewById<TextView>(R.id.tvAllYestertodaySize).text =
            onSaleSizeList.toString(";")

        val outOfStockSizeList = item.skuSizeGroup?.outOfStockSizeList ?: listOf()
        helper.itemView.findViewById<TextView>(R.id.tvYestodayBrokenSize).text =
            "昨日断货尺码：${outOfStockSizeList.size}个尺码"
        helper.itemView.findViewById<TextView>(R.id.tvAllYestertodayBrokenSize).text =
            outOfStockSizeList.toString(";")
    }
}
