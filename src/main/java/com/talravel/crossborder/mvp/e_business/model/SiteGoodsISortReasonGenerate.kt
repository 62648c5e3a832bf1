/*
 * Builds a sort-reason label for a goods item by matching a prefix of the sort type to one metric,
 * formatting that metric and returning "topic number". It also sets the item's
 * supportExtraDataInfo from the site config of the item's platform. Comment topics read
 * supportComment and all other topics read supportSaleVolume, and each defaults to true when the
 * config or its rule is absent.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

open class SiteGoodsISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {

    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        var topic = "本期销售额"
        // Prefixes are tested in order with startsWith, so the first match wins. For example,
        // "近30天热销量" takes the second branch.
        val number: String = if (sortType.startsWith("近7天热销")) {
            topic = "近7天销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
        } else if (sortType.startsWith("近30天热销")) {
            topic = "近30天销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
        } else if (sortType.startsWith("上架7天热销")) {
            topic = "上架7天销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7day)
        } else if (sortType.startsWith("总销量")) {
            topic = "总销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)

        } else if (sortType.startsWith("近7天热评")) {
            topic = "近7天评价"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)

        } else if (sortType.startsWith("近30天热评")) {
            topic = "近30天评价"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)

        } else if (sortType.startsWith("评价") || sortType.startsWith("总评价")) {
            topic = "总评价"
            CrossBorderNumberUtils.getNumber(item.commentNum)
        } else if (sortType.startsWith("本期评价")) {
            topic = "本期评价"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum)

        } else if (sortType.startsWith("本期销量")) {
            topic = "本期销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)

        } else if (sortType.startsWith("本期销售额")) {
            // Only this branch keeps the initial topic, and it formats saleAmount with getPrice
            // instead of as a count.
            CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount)

        } else {
            topic = "近30天销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
        }
        //这里决定当前对应的这个条目是不是支持显示以及跳转到额外的二级页面
        val siteConfig =
            SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
        // The test uses the topic, not sortType. For example, "近7天热评" yields topic "近7天评价", so
        // supportComment decides.
        if (topic.contains("评价", ignoreCase = false)) {
            item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportComment ?: true
        } else {
            item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportSaleVolume ?: true
        }
        // Topic and number are joined by a single space.
        return "$topic $number"
    }
}
