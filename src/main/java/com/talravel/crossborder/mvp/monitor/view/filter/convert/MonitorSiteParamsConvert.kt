/*
 * Filter parameter converter for the monitored site list. It keeps the parent's converters and
 * appends SPU, on-shelf feature, shop type (under "site_item_goods_shop_type"), an origin-style
 * switch and origin style, in that order. reverseConvert turns a parameter map back into display
 * text: the goods type and the publish time are handled here first, and the parent is then always
 * called for the same item type.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.convert

import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SiteFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class MonitorSiteParamsConvert : SelectionParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        // The parent registers first, so its converters come before the five added below.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getIsSPUParamsConvert())
        filterItemParamsConvertList.add(SiteFilterParamsConvert.getSiteOnShelfFeature())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getShopTypeParamsConvert("site_item_goods_shop_type"))
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOriginStyleSwitchFilterItemParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOriginStyleFilterParamsConvert())
    }

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        when(itemType) {
            "site_item_goods_type" -> {
                // A missing "type" still adds an entry, as an empty string.
                resultList.add(
                    paramsMap["type"]?.toString() ?: ""
                )
            }

            "site_item_publish_time" -> {
                val startTimeStr = paramsMap.getStringValue("startDate")
                val endTimeStr = paramsMap.getStringValue("endDate")
                    // The start and end values are joined with no separator, and only when at
                    // least one is non-blank; two blank dates add nothing.
                    if (!startTimeStr.isBlank() || !endTimeStr.isBlank()) {
                        resultList.add(startTimeStr + endTimeStr)
                    }
            }
        }
        // Runs for every item type, so the parent's text is appended after any text added above.
        super.reverseConvert(itemType, paramsMap, resultList)
    }
}
