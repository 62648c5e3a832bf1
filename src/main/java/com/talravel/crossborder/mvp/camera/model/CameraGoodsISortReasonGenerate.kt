/*
 * Builds the sort-reason label for a product. It picks one metric by the prefix of sortType,
 * formats it, and joins it to a Chinese label. It also sets supportExtraDataInfo from the site
 * config of the item's platform, depending on whether the label is about comments or sales.
 */
package com.talravel.crossborder.mvp.camera.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class CameraGoodsISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {
    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        // A missing platformType is looked up as an empty key; a null config is handled below.
        val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
        val leading: String
        // The prefixes are tested in order and the first match wins. For example, "近7天热评" skips
        // the sales branches and selects the 7-day comment count.
        val trailer = if (sortType.startsWith("近7天热销")) {
            leading = "近7天销量";
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
        } else if (sortType.startsWith("近30天热销")) {
            leading = "近30天销量";
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
        } else if (sortType.startsWith("上架7天热销")) {
            leading = "上架7天销量";
            CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7day)
        } else if (sortType.startsWith("总销量")) {
            leading = "总销量";
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
        } else if (sortType.startsWith("近7天热评")) {
            leading = "近7天评价";
            CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)
        } else if (sortType.startsWith("近30天热评")) {
            leading = "近30天评价";
            CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
        } else if (sortType.startsWith("评价")) {
            leading = "总评价";
            CrossBorderNumberUtils.getNumber(item.commentNum)
        } else {
            leading = "近30天销量"
            CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
        }
        // The check is on the chosen label: 近7天评价, 近30天评价 and 总评价 read supportComment, and every
        // other label reads supportSaleVolume. A missing config or flag defaults to true.
        item.supportExtraDataInfo = if (leading.contains("评价")) {
            siteConfig?.platformRuleVO?.supportComment ?: true
        } else {
            siteConfig?.platformRuleVO?.supportSaleVolume ?: true
        }
        // The label and the number are joined by one space, e.g. "总销量" followed by the formatted
        // total.
        return "$leading $trailer"
    }

}
