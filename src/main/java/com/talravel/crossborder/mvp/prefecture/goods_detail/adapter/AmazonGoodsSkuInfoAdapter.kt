/*
 * Binds one SKU record into a list row showing its name, a coloured sale-status tag, the
 * currency-prefixed price, a number value and a last column. The last column depends on the
 * record's dimension type. For SKU rows it becomes a tappable "切换地区" link when platform data
 * exists; for other rows it shows a ratio. Because rows are recycled, each bind resets the last
 * column's colour and click registration before choosing its content.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.SkuDataItem
import com.talravel.crossborder.mvp.e_business.view.fragment.goods_detail.SkuDimension
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class AmazonGoodsSkuInfoAdapter : BaseQuickAdapter<SkuDataItem, BaseViewHolder>(R.layout.adapter_amazon_skc_analyze) {

    override fun convert(helper: BaseViewHolder, item: SkuDataItem) {
        helper.itemView.findViewById<TextView>(R.id.tvSkc).text = item.skuName

        val onSaleStatusTv = helper.itemView.findViewById<TextView>(R.id.tvGoodsStatus)
        // Only the codes "0", "1" and "-1" are styled. Any other status leaves the text, colour
        // and background from whatever item this recycled view showed before.
        when (item.skuStatus) {
            "0" -> {
                onSaleStatusTv.text = "下架"
                onSaleStatusTv.setTextColor(
                    AppUtils.getColor(R.color.gray_727374)
                )
                onSaleStatusTv.setBackgroundResource(R.drawable.shape_bg_goods_delist)
            }
            "1" -> {
                onSaleStatusTv.text = "在售"
                onSaleStatusTv.setTextColor(Color.parseColor("#FF0DBF76"))
                onSaleStatusTv.setBackgroundResource(R.drawable.shape_bg_goods_onsale)
            }
            "-1" -> {
                onSaleStatusTv.text = "售罄"
                onSaleStatusTv.setTextColor(
                    AppUtils.getColor(R.color.red_fffa541c)
                )
                onSaleStatusTv.setBackgroundResource(R.drawable.shape_bg_goods_sold_out)
            }
        }

        helper.itemView.findViewById<TextView>(R.id.tvPriceValue).text =
            "${item.currency}${CrossBorderNumberUtils.getPrice(item.skuPrice)}"

        helper.itemView.findViewById<TextView>(R.id.tvRatio).text =
            "${CrossBorderNumberUtils.getNumber(item.skuValue)}"
        // Resets the default colour before the branch below, so a reused view that last showed a
        // theme-coloured link does not keep that colour.
        helper.itemView.findViewById<TextView>(R.id.tvArea).setTextColor(
            AppUtils.getColor(R.color.black_21)
        )
        helper.childClickViewIds.remove(R.id.tvArea)

        if (item.typeName == SkuDimension.SKU.name) {
            // A missing key or a value that is not a List gives null, which isNullOrEmpty treats
            // the same as an empty list. Either way the row shows "-" and no click is registered.
            val platformData = (item.otherParams["platform"] as? List<*>)
            val showLine = !platformData.isNullOrEmpty()

            helper.itemView.findViewById<TextView>(R.id.tvArea).text = if (showLine) "切换地区" else "-"

            helper.itemView.findViewById<TextView>(R.id.tvArea).setTextColor(
                if (showLine) AppUtils.getColor(R.color.app_theme_color) else AppUtils.getColor(R.color.black_21)
            )
            if (showLine) {
                helper.addOnClickListener(R.id.tvArea)
            }
        } else {
            // A ratio string that does not parse falls back to 0.0, so for example "abc" is shown
            // as the zero percentage rather than throwing.
            helper.itemView.findViewById<TextView>(R.id.tvArea).text =
                CrossBorderNumberUtils.getPercent(item.skuRatio.toDoubleOrNull() ?: 0.0)
        }

    }
}
