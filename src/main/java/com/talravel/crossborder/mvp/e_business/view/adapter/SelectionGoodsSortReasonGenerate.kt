/*
 * Builds a short label that names the metric behind the chosen sort type and gives the item's
 * value for it. Building the label also sets the item's supportExtraDataInfo flag from its
 * platform's site rules.
 */
package com.talravel.crossborder.mvp.e_business.view.adapter

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

open class SelectionGoodsSortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {

    /**
     * 根据不同排序类型筛选排序理由
     */
    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        // A null platform type is looked up as an empty string. When no config or rule object
        // comes back, both support flags below default to true.
        val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")

        val any: Any?
        val type: String
        // Branches are checked in order by prefix, and the first match wins. A sort type that
        // matches none of them falls back to 30-day sales.
        when {
            sortType.startsWith("近7天热销") -> {
                any = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
                type = "近7天销量"
            }
            sortType.startsWith("近30天热销") -> {
                any = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                type = "近30天销量"
            }
            sortType.startsWith("上架7天热销") -> {
                any = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7day)
                type = "上架7天销量"
            }
            sortType.startsWith("总销量") -> {
                any = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
                type = "总销量"
            }
            sortType.startsWith("近7天热评") -> {
                any = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)
                type = "近7天评价"
            }
            // Three different prefixes all map to the same 30-day comment count.
            sortType.startsWith("近30天评价") || sortType.startsWith("近30天热评") || sortType.startsWith("月评") -> {
                any = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
                type = "近30天评价"
            }
            sortType.startsWith("总评价") -> {
                any = CrossBorderNumberUtils.getNumber(item.commentNum)
                type = "总评价"
            }
            // Score is used as it is, without passing through CrossBorderNumberUtils.getNumber.
            sortType.startsWith("评分") -> {
                any = item.score
                type = "评分"
            }
            else -> {
                // 默认选品
                any = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
                type = "近30天销量"
            }
        }
        // Labels containing 评价 take supportComment. All other labels, including 评分, take
        // supportSaleVolume.
        item.supportExtraDataInfo = if (type.contains("评价")) {
            siteConfig?.platformRuleVO?.supportComment ?: true
        } else {
            siteConfig?.platformRuleVO?.supportSaleVolume ?: true
        }

        // The label and the value are joined by one space. For example, sortType "总销量…" gives "总销量
        // " followed by the formatted total.
        return "$type $any"
    }
}
