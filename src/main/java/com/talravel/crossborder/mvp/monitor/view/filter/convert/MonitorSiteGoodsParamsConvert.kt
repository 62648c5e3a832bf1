/*
 * Filter parameter converter for monitored site goods. Unlike the other monitor converters,
 * onRegisterFilterItemParamsConvert does not call the parent, so this method registers only its
 * own five converters: shop type, origin style under the "style" key, 30-day price change, SPU and
 * kids' clothing stage. reverseConvert handles goods type and publish time first, then always
 * passes on to the parent.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.convert

import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class MonitorSiteGoodsParamsConvert : SelectionParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        // The shop-type converter is given an explicit item type, "site_item_goods_shop_type",
        // rather than relying on the factory's default.
        filterItemParamsConvertList.add(
            GoodsFilterParamsConvert.getShopTypeParamsConvert("site_item_goods_shop_type")
        )
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getOriginStyleFilterParamsConvert("style"))
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getPriceChangeLast30DaysParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getIsSPUParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getKidClothStageParamsConvert())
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
                    // Both dates blank means nothing is added; otherwise the start and end values
                    // are joined with no separator.
                    if (!startTimeStr.isBlank() || !endTimeStr.isBlank()) {
                        resultList.add(startTimeStr + endTimeStr)
                    }
            }
        }
        // Called for every item type, so the parent can add more text after the cases above.
        super.reverseConvert(itemType, paramsMap, resultList)
    }
}
