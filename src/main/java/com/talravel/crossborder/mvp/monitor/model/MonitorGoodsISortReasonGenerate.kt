/*
 * Builds a label for a goods item that names the metric matching the chosen sort type, as the
 * metric name, a space and its formatted value. Sort types are matched by prefix, and anything
 * unmatched falls back to 30-day sales volume. As a side effect, it sets item.supportExtraDataInfo
 * from the site config of the item's platform.
 */
package com.talravel.crossborder.mvp.monitor.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.SiteConfig
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class MonitorGoodsISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        // A null platformType is looked up as an empty string, and a missing config leaves the
        // support flag true below.
        val siteConfig: SiteConfig? = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
        //定义计算数据
        val value: String
        //定义计算数据的变量名称
        var descKey: String
        // Checks run top to bottom and the first matching prefix wins, so a sort type "近7天热销榜"
        // picks saleVolume7day and the label "近7天销量".
        if (sortType.startsWith("近7天热销")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
            descKey = "近7天销量"
        } else if (sortType.startsWith("近30天热销")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
            descKey = "近30天销量"
        } else if (sortType.startsWith("上架7天热销")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7day)
            descKey = "上架7天销量"
        } else if (sortType.startsWith("总销量")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
            descKey = "总销量"
        } else if (sortType.startsWith("近7天热评")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)
            descKey = "近7天评价"
        } else if (sortType.startsWith("近30天热评")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
            descKey = "近30天评价"
        } else if (sortType.startsWith("评价") || sortType.startsWith("总评价")) {
            // Uses the item's own commentNum, while 本期评价 reads the one in metricInfo.
            value = CrossBorderNumberUtils.getNumber(item.commentNum)
            descKey = "总评价"
        } else if (sortType.startsWith("本期评价")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum)
            descKey = "本期评价"
        } else if (sortType.startsWith("本期销量")) {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
            descKey = "本期销量"
        } else if (sortType.startsWith("本期销售额")) {
            // Only this branch formats through getPrice; the others use getNumber.
            value = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount)
            descKey = "本期销售额"
        } else {
            value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
            descKey = "近30天销量"
        }
        // Comment labels take supportComment and the rest take supportSaleVolume, each defaulting
        // to true when the config or rule is absent.
        if (descKey.contains("评价")) {
            item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportComment ?: true
        } else {
            item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportSaleVolume ?: true
        }

        return  "$descKey $value"

    }
}
