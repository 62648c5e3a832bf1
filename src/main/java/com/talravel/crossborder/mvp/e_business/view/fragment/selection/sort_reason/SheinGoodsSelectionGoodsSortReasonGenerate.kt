/*
 * Builds a goods item's sort label as a metric name, a space and the formatted metric value. When
 * setAreaType has not set region mode, the parent class builds the label. In region mode, the
 * prefix of sortType picks the region-area metric and its name. As a side effect, generate sets
 * item.supportExtraDataInfo from the site config for the item's platform. Comment metrics read the
 * comment rule and sales metrics read the sale-volume rule.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.selection.sort_reason

import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.mvp.e_business.view.adapter.SelectionGoodsSortReasonGenerate
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class SheinGoodsSelectionGoodsSortReasonGenerate : SelectionGoodsSortReasonGenerate() {
    /**
     * false by default, so the parent's label is used until setAreaType(true) is called.
     */
    private var isRegionArea = false

    fun setAreaType(isRegionArea: Boolean) {
        this.isRegionArea = isRegionArea
    }

    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        if (!isRegionArea) {
            return super.generate(item, sortType)
        }
        var sortContent = ""
        var sortName = "总评价"
        // A null platformType looks up the site config with an empty string.
        val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType.orEmpty())
        // Matching is by prefix, so a sortType with text after these words still picks its branch.
        if (sortType.startsWith("近7天热销")) {
            sortContent = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7dayArea)
            sortName = "近7天销量"
        } else if (sortType.startsWith("近30天热销")) {
            sortContent = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30dayArea)
            sortName = "近30天销量"
        } else if (sortType.startsWith("上架7天热销")) {
            sortContent = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7dayArea)
            sortName = "上架7天销量"
        } else if (sortType.startsWith("总销量")) {
            sortContent = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotalArea)
            sortName = "总销量"
        } else if (sortType.startsWith("近7天热评")) {
            sortContent = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)
            sortName = "近7天评价"
        } else if (sortType.startsWith("近30天热评")) {
            sortContent = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
            sortName = "近30天评价"
        } else if (sortType.startsWith("总评价")) {
            // Keeps the default name "总评价" and reads item.commentNum, not metricInfo.
            sortContent = CrossBorderNumberUtils.getNumber(item.commentNum)
        } else {
            // Any sortType that matches no prefix falls back to 30-day area sales.
            sortContent = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30dayArea)
            sortName = "近30天销量"
        }

        // Only the comment names contain "评价": for "近30天热评" the name is "近30天评价" and
        // supportComment is read; for "总销量" supportSaleVolume is read.
        val isSortComment = sortName.contains("评价")
        item.supportExtraDataInfo = if (isSortComment){
            // When the site config or its rule is missing, the flag defaults to true.
            siteConfig?.platformRuleVO?.supportComment ?: true
        }else{
            siteConfig?.platformRuleVO?.supportSaleVolume ?: true
        }
        return "$sortName $sortContent"
    }

}
