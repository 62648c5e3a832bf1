/*
 * Binds one row per SKU. Each row shows the SKU name and a status badge chosen from the skuStatus
 * string. It also shows the price with its currency prefix and a value/ratio pair, all formatted
 * through CrossBorderNumberUtils.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import kotlinx.android.synthetic.main.adapter_skc_analyze.view.tvGoodsStatus
import kotlinx.android.synthetic.main.adapter_skc_analyze.view.tvPriceValue
import kotlinx.android.synthetic.main.adapter_skc_analyze.view.tvRatio
import kotlinx.android.synthetic.main.adapter_skc_analyze.view.tvSkc

class GoodsSkuInfoAdapter : BaseQuickAdapter<SkuDataItem, BaseViewHolder>(R.layout.adapter_skc_analyze) {

    override fun convert(helper: BaseViewHolder, item: SkuDataItem) {
        helper.itemView.tvSkc.text = item.skuName
        val itvGoodsStatus = helper.itemView.tvGoodsStatus
        // Uses the same three status strings and badge styles as the shelf trend rows; any other
        // value leaves the badge untouched.
        when (item.skuStatus) {
            "-1" -> {
                itvGoodsStatus.text = "售罄"
                itvGoodsStatus.setTextColor(AppUtils.getColor(R.color.red_fffa541c))
                itvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_sold_out)
            }
            "1" -> {
                itvGoodsStatus.text = "在售"
                itvGoodsStatus.setTextColor(Color.parseColor("#FF0DBF76"))
                itvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_onsale)
            }
            "0" -> {
                itvGoodsStatus.text = "下架"
                itvGoodsStatus.setTextColor(AppUtils.getColor(R.color.gray_727374))
                itvGoodsStatus.setBackgroundResource(R.drawable.shape_bg_goods_delist)
            }
        }
        helper.itemView.tvPriceValue.text = "${item.currency} ${CrossBorderNumberUtils.getPrice(item.skuPrice)}"
        // skuRatio arrives as a string; text that does not parse as a double is shown as
        // getPercent(0.0), so "abc" renders the same as "0".
        helper.itemView.tvRatio.text = "${CrossBorderNumberUtils.getNumber(item.skuValue)}/" +
                CrossBorderNumberUtils.getPercent(item.skuRatio.toDoubleOrNull() ?: 0.0)
    }
}
