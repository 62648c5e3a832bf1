/*
 * Builds the filter-to-parameter converters for the monitored 1688 shop list. It registers the
 * parent's converters first, then adds a main-sale-area converter and a 7-day sales-volume range
 * that maps to min and max keys. reverseConvert turns a parameter map back into display text for
 * one filter item type. It handles the goods type and the publish time here, then always lets the
 * parent add its own entries after these.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.convert

import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class Monitor1688ShopParamsConvert : SelectionParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getMainSaleAreaParamsConvert())
        filterItemParamsConvertList.add(IntervalFilterParamsConvert("site_item_interval_7_day_sales_volume", "minNewInSaleVolume7Day", "maxNewInSaleVolume7Day"))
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
                    // Text is added only when at least one date is non-blank, and the two values
                    // are joined with no separator; if both are blank, nothing is added.
                    if (!startTimeStr.isBlank() || !endTimeStr.isBlank()) {
                        resultList.add(startTimeStr + endTimeStr)
                    }
            }
        }
        // Runs for every item type, including the two handled above, so the parent may append more
        // text after these entries.
        super.reverseConvert(itemType, paramsMap, resultList)
    }
}
