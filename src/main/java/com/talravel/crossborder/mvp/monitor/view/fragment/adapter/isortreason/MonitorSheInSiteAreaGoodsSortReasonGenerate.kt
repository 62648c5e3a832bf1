/*
 * Builds the sort-reason text shown under a goods item when area mode is on and the sort label
 * mentions sales or hot-selling, falling back to the parent generator otherwise. The exact label
 * picks which area metric to show and the caption before it. Each handled call also writes onto
 * the item whether the platform's site rules allow sales data.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.adapter.isortreason

import com.binaryfork.spanny.Spanny
import com.talravel.crossborder.mvp.e_business.model.GoodsItemBean
import com.talravel.crossborder.mvp.e_business.model.filter.site.SiteConfigDataSource
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.ext.getRankImageSpan

class MonitorSheInSiteAreaGoodsSortReasonGenerate : MonitorSheInSiteGoodsSortReasonGenerate() {

    /**
     * Switches the area branch on or off; when false, every sort label goes straight to the parent
     * generator.
     */
    var areaType = true

    override fun generate(item: GoodsItemBean, sortType: String): CharSequence {
        // Substring matching means any label containing either word enters here; labels not
        // matched by the when below still land in its else branch.
        if (areaType && (sortType.contains("销量") || sortType.contains("热销"))) {

            var value: CharSequence
            // When no config is found, supportExtraDataInfo stays true, so sales data is shown.
            val siteConfig = SiteConfigDataSource.getSiteConfig(item.platformType ?: "") //如果siteConfig == null 则展示销量
            var supportExtraDataInfo = true
            var text = ""
            var result: Double
            when (sortType) {

                "总销量最高" -> {
                    text = "总销量"
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeTotalArea)
                }

                "近30天销量飙升" -> {
                    // Month-over-month branch: the raw string is parsed to a double (unparseable
                    // or null becomes 0.0) to choose a rank icon, but the original text is what
                    // gets shown, e.g. "12.5" gives "销量环比 " + icon + "12.5%", and null or empty
                    // gives "-". text stays empty here, so only the leading separator space
                    // precedes the value.
                    var volumeRiseSpan: Spanny? = null
                    result = item.metricInfo?.saleVolume30dayAreaMom?.toDoubleOrNull()
                            ?: 0.0
                    val areaMomSpan = getRankImageSpan(result)
                    volumeRiseSpan = Spanny("销量环比 ")
                    if (areaMomSpan != null) {
                        volumeRiseSpan.append("", areaMomSpan)
                    }
                    if (item.metricInfo?.saleVolume30dayAreaMom.isNullOrEmpty()) {
                        volumeRiseSpan.append("-")
                    } else {
                        volumeRiseSpan.append(item.metricInfo?.saleVolume30dayAreaMom ?: "0")
                        volumeRiseSpan.append("%")
                    }
                    value = volumeRiseSpan
                }

                "近30天SPU热销" -> {
                    text = "近30天SPU销量"
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.spuSaleVolume30dayArea)
                }

                "近7天SPU热销" -> {
                    text = "近7天SPU销量"
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.spuSaleVolume7dayArea)
                }

                "本期销量最高" -> {
                    text = "本期销量"
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolumeArea)
                }

                "上架7天热销" -> {
                    text = "上架7天销量"
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.newInSaleVolume7dayArea)
                }

                "近7天销量飙升" -> {
                    // Same month-over-month formatting as the 30-day branch, using the 7-day area
                    // figure.
                    var volumeRiseSpan: Spanny? = null
                    result = item.metricInfo?.saleVolume7dayAreaMom?.toDoubleOrNull()
                            ?: 0.0
                    val areaMomSpan = getRankImageSpan(result)
                    volumeRiseSpan = Spanny("销量环比 ")
                    if (areaMomSpan != null) {
                        volumeRiseSpan.append("", areaMomSpan)
                    }
                    if (item.metricInfo?.saleVolume7dayAreaMom.isNullOrEmpty()) {
                        volumeRiseSpan.append("-")
                    } else {
                        volumeRiseSpan.append(item.metricInfo?.saleVolume7dayAreaMom ?: "0")
                        volumeRiseSpan.append("%")
                    }
                    value = volumeRiseSpan
                }

                "总SPU销量最高" -> {
                    text = "总SPU销量"
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.spuSaleVolumeTotalArea)
                }

                "近期地区销量最低", "近期地区销量最高" -> {
                    text = "近期地区销量"
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume90day)
                }

                "近7天热销" -> {
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume7dayArea)
                    text = "近7天销量"
                }

                else -> {
                    value = CrossBorderNumberUtils.getNumber(item.metricInfo?.saleVolume30dayArea)
                    text = "近30天销量"
                }
            }
            // A config without a rule or flag still counts as supporting sales volume.
            siteConfig?.let {
                supportExtraDataInfo = it.platformRuleVO?.supportSaleVolume ?: true
            }
            // Side effect on the item; it is set on every area-branch call, overwriting any
            // earlier value.
            item.supportExtraDataInfo = supportExtraDataInfo

            return "$text $value"
        }

        // Reached when area mode is off or the label mentions neither sales word.
        return super.generate(item, sortType)
    }
}
