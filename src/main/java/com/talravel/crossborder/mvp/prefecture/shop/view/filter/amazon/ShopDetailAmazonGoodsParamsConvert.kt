/*
 * Amazon shop-detail goods filter conversion that extends the shared Amazon rules. It registers
 * three numeric interval mappings, plus the stock-range and goods-label converters. When filter
 * params are turned back into display strings, it also adds a publish-time entry. Registration
 * appends to the list the base class has already filled, and reverse conversion runs the base
 * handling before its own.
 */
package com.talravel.crossborder.mvp.prefecture.shop.view.filter.amazon

import com.talravel.crossborder.mvp.prefecture.support.filter.convert.AmazonBaseGoodsParamsConvert
import com.talravel.crossborder.utils.ext.getStringValue
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class ShopDetailAmazonGoodsParamsConvert : AmazonBaseGoodsParamsConvert() {

    /**
     * Each interval converter links a filter item type to a minimum and a maximum request key; the
     * recent-month sales item is read from and written to minSaleVolume7Day and maxSaleVolume7Day.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_recent_month_sales_volume",
                "minSaleVolume7Day",
                "maxSaleVolume7Day"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_evaluate",
                "minCommentNum",
                "maxCommentNum"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_score",
                "minScore",
                "maxScore"
            )
        )
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getStockRangeParamsConvert())
        filterItemParamsConvertList.add(GoodsFilterParamsConvert.getGoodsLabelParamsConvert())
    }

    /**
     * resultList is only appended to here; nothing already in it is removed or replaced.
     */
    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "site_item_publish_time" -> {
                val startDate = paramsMap.getStringValue("startDate")
                val endDate = paramsMap.getStringValue("endDate")
                // An entry is added when at least one date is non-blank, and nothing is added when
                // both are blank; the two strings are joined directly, start first, with no
                // separator between them.
                if (startDate.isNotBlank() || endDate.isNotBlank()) {
                    resultList.add(startDate + endDate)
                }
            }
        }
    }
}
