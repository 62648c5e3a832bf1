/*
 * Turns a goods item and the current sort type into a label such as "近7天销量 120", choosing the
 * metric by the sort type's prefix. As a side effect it sets the item's supportExtraDataInfo from
 * the site config for the item's platform. Labels about reviews use the config's comment flag, and
 * all others use its sales flag.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.mvp.e_business.impl.ISortReasonGenerate
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils

class Shop1688GoodsISortReasonGenerate : ISortReasonGenerate<GoodsItemBean> {

	override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
		// A null platformType is looked up as an empty key. A missing config later makes either
		// flag default to true.
		val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "")
		var type = "总销量"
		var count: String? = ""
		// Prefixes are tested in order, so the first match wins. For example, "近7天热销" picks the
		// 7-day sales count.
		if (sortType.startsWith("近7天热销")) {
			type = "近7天销量"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7day)
		} else if (sortType.startsWith("上架7天")) {
			type = "上架7天销量"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7day)
		} else if (sortType.startsWith("本期销量")) {
			type = "本期销量"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume)
		} else if (sortType.startsWith("本期评价最多")) {
			type = "本期评价"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum, point = 2)
		} else if (sortType.startsWith("近30天库存变化")) {
			type = "近30天库存变化"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.stockChangeCount30day)
		} else if (sortType.startsWith("近7天库存变化")) {
			type = "近7天库存变化"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.stockChangeCount7day)
		} else if (sortType.startsWith("上新7天库存变化")) {
			type = "上新7天库存变化"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInStockChangeCount7day)
		} else if (sortType.startsWith("近30天热评")) {
			type = "近30天评价"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
		} else if (sortType.startsWith("近7天热评")) {
			type = "近7天评价"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum7day)
		} else if (sortType.startsWith("近30天热评")) {
			type = "近30天评价"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.commentNum30day)
		} else if (sortType.startsWith("总评价")) {
			type = "总评价"
			count = CrossBorderNumberUtils.getNumber(item.commentNum)
		} else if (sortType.startsWith("评分")) {
			type = "评分"
			// The score is shown as stored, without number formatting.
			count = item.score
		} else if (sortType.startsWith("总销量")) {
			type = "总销量"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotal)
		} else {
			type = "近30天销量"
			count = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30day)
		}
		// Any label containing 评价 counts as a review label, including 本期评价, 总评价 and the 7- and
		// 30-day review labels.
		if (type.contains("评价")) {
			item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportComment ?: true
		} else {
			item.supportExtraDataInfo = siteConfig?.platformRuleVO?.supportSaleVolume ?: true
		}
		return "$type $count"
	}
}
