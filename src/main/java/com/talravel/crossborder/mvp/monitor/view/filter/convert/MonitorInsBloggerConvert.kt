/*
 * Filter parameter converter for monitored Instagram bloggers. It adds a region converter after
 * the parent's converters. When mapping parameters back to text, it lets the parent fill
 * resultList first, then appends the industry.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.convert

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SocialMediaFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class MonitorInsBloggerConvert : SocialMediaParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(
            SocialMediaFilterParamsConvert.getRegionFilterParamsConvert()
        )
    }

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // The parent runs first, so the industry text, if any, comes after whatever the parent
        // adds.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "social_item_industry" -> {
                (paramsMap["industry"] as? String)?.let { resultList.add(it) }
            }
        }
    }
}
