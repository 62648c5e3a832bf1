/*
 * Builds the caption shown with a monitored goods item, explaining its position under the chosen
 * sort label. The sort label selects a title and a value from item.metricInfo, and generate joins
 * them into one Spanny. The site config is looked up by platformType, with an empty string used
 * when that is null. As a side effect, generate also sets item.supportExtraDataInfo from that
 * site's rules, so that flag is only valid after generate has run for the item.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.adapter.isortreason

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getRankImageSpan

/**
 * The class is open, so subclasses can override generate to map sort labels differently.
 */
open class MonitorSheInSiteGoodsSortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
        val title: String
        // num is a CharSequence because the two surge branches build a styled Spanny, while every
        // other branch stores text from CrossBorderNumberUtils.
        var num: CharSequence
        // Every branch must assign both title and num. A label that matches no branch falls
        // through to else and shows the 30-day sales volume.
        when (sortType) {
            "上架7天热销" ->{
                title = "上架7天销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7day, point = 2)
            }
            "近7天热评"->{
                title = "近7天评价"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day, point = 2)
            }
            "近7天热销"->{
                title = "近7天销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day, point = 2)
            }
            "近30天热评"->{
                title = "近30天评价"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day, point = 2)
            }
            "总销量最高"->{
                title = "总销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal, point = 2)
            }
            "近7天SPU热销"->{
                title = "近7天SPU销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.spuSaleVolume7day, point = 2)
            }
            "近30天SPU热销"->{
                title = "近30天SPU销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.spuSaleVolume30day, point = 2)
            }
            "总SPU销量最高"->{
                title = "总SPU销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.spuSaleVolumeTotal, point = 2)
            }
            "总评价最多"->{
                title = "总评价"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum, point = 2)
            }
            "本期销量最高"->{
                title = "本期销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume, point = 2)
            }
            "近7天销量飙升"->{
                // A missing or unparsable month-over-month string becomes 0.0. That value still
                // goes to getRankImageSpan, and no icon is added when it returns null.
                val rate = item.metricInfo?.saleVolume7dayMom?.toDoubleOrNull() ?: 0.0
                val rankImageSpan = getRankImageSpan(rate)
                num = Spanny("销量环比 ").apply {
                    if (rankImageSpan != null) {
                        append("", rankImageSpan)
                    }
                    // A null or empty ratio shows "-". Any other value shows the raw string
                    // followed by a percent sign, so "12.5" becomes "12.5%".
                    if (item.metricInfo?.saleVolume7dayMom.isNullOrEmpty()) {
                        append("-")
                    } else {
                        append(item.metricInfo?.saleVolume7dayMom ?: "0")
                        append("%")
                    }
                }

                // The title stays empty because the caption is already the prefix of the Spanny
                // built above.
                title = ""
            }
            "近30天销量飙升"->{
                val rate = item.metricInfo?.saleVolume30dayMom?.toDoubleOrNull() ?: 0.0
                val rankImageSpan = getRankImageSpan(rate)
                num = Spanny("销量环比 ").apply {
                    if (rankImageSpan != null) {
                        append("", rankImageSpan)
                    }
                    if (item.metricInfo?.saleVolume30dayMom.isNullOrEmpty()) {
                        append("-")
                    } else {
                        append(item.metricInfo?.saleVolume30dayMom ?: "0")
                        append("%")
                    }
                }

                // This is empty for the same reason as the 7-day surge branch: the caption already
                // sits in num's prefix.
                title = ""
            }
            "本期评价最多"->{
                title = "本期评价"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum, point = 2)
            }
            "本期销售额最高"->{
                title = "本期销售额"
                // Sales amount is the only metric formatted with getPrice instead of getNumber.
                num = CrossBorderNumberUtils.getPrice(item.metricInfo?.saleAmount, point = 2)
            }
            "近期地区销量最低","近期地区销量最高"->{
                title = "近期地区销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume90day, point = 2)
            }
            "最早监控","最近监控"->{
                title = "本期销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume, point = 2)
            }
            else->{
                title = "近30天销量"
                num = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day, point = 2)
            }
        }
        // Missing site rules count as supported
        item.supportExtraDataInfo = if (title.contains("评价")) siteConfig?.platformRuleVO?.supportComment ?: true else siteConfig?.platformRuleVO?.supportSaleVolume ?: true

        // The result is the title followed directly by num, with no separator. A surge label,
        // whose title is empty, yields just the Spanny.
        val spannable = Spanny()
        spannable.append(title)
        spannable.append(num)

        return spannable
    }
}
