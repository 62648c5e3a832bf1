/*
 * Extends the AliExpress base converter: registration adds two interval converters after the base
 * ones, and reverse conversion lets the base fill resultList before this class appends the goods
 * type.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.convert

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.AliExpressBaseGoodsParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class AliExpressMonitorGoodsParamsConvert : AliExpressBaseGoodsParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(
        filterItemParamsConvertList: FilterItemParamsConvertList
    ) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        // Each interval converter pairs a filter item id with a min and a max request key.
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_sales_volume",
                "minSaleVolumeTotal",
                "maxSaleVolumeTotal"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_evaluate",
                "minCommentNum",
                "maxCommentNum"
            )
        )
    }

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // Runs first, so the base's values come before the one added below.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "site_item_goods_type" -> {
                // A missing "type" key still appends one entry, an empty string.
                resultList.add(paramsMap["type"]?.toString() ?: "")
            }
        }
    }

}
