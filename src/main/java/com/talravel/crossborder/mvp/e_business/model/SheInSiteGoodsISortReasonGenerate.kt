/*
 * Builds the sort-reason text for a goods item when the list is scoped to a region area. For
 * sales-related sort types it reads the matching area sales metric and returns "<label> <number>".
 * Callers switch on area mode through setAreaType before calling generate. When area mode is off,
 * or for other sort types, the parent's text is returned.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.utils.CrossBorderNumberUtils

class SheInSiteGoodsISortReasonGenerate : SiteGoodsISortReasonGenerate() {
	private var isRegionArea = false

	fun setAreaType(isRegionArea: Boolean) {
		this.isRegionArea = isRegionArea
	}

	override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        // Only sort types containing 销量 or 热销 take the area path. For example, "近7天热销" yields
        // "近7天销量" plus the formatted 7-day area count.
        if (isRegionArea && (sortType.contains("销量") || sortType.contains("热销"))) {
            var type = "本期销量"
            val saleStr: CharSequence =
                when {
                    sortType.startsWith("近7天热销") -> {
                        type = "近7天销量"
                        CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7dayArea)
                    }
                    sortType.startsWith("近30天热销") -> {
                        type = "近30天销量"
                        CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30dayArea)
                    }
                    sortType.startsWith("上架7天热销") -> {
                        type = "上架7天销量"
                        CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7dayArea)
                    }
                    sortType.startsWith("总销量") -> {
                        type = "总销量"
                        CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotalArea)
                    }
                    // Keeps the default 本期销量 label.
                    sortType.startsWith("本期销量") -> {
                       CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeArea)
                    }
                    else -> {
                        type = "近30天销量"
                        CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30dayArea)
                    }
                }
            return "$type $saleStr"
        }
        return super.generate(item, sortType)
    }
}
