/*
 * Builds the short sort-reason text for a goods item. The sort type picks a label and a metric,
 * the metric is formatted by CrossBorderNumberUtils.getNumber, and the item is flagged with
 * supportExtraDataInfo.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class ShopGoodsISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        val sortReason: String
        val reason: String
        // Branches are checked in order by prefix, so the first match wins. A sort type matching
        // no prefix falls to the 30-day sales metric.
        when {
            sortType.startsWith("近7天热销") -> {
                sortReason = "近7天销量"
                reason = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
            }
            sortType.startsWith("评分") -> {
                sortReason = "评分"
                reason = item.score ?: ""
            }
            sortType.startsWith("上架7天") -> {
                sortReason = "上架7天销量"
                reason = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7day)
            }
            sortType.startsWith("总销量") ||
                    sortType.startsWith("总SPU销量") -> {
                sortReason = "总销量"
                reason = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
            }
            sortType.startsWith("本期销量") -> {
                sortReason = "本期销量"
                reason = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
            }
            else -> {
                sortReason = "近30天销量"
                reason = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
            }
        }
        item.supportExtraDataInfo = true
        // Label and value are joined by one space. A null score gives an empty value, leaving the
        // label followed by a trailing space.
        return "$sortReason $reason"
    }

}
