/*
 * Registers the converters that turn Amazon shop-library filter selections into request
 * parameters, and restores selections from those parameters. onRegisterFilterItemParamsConvert
 * lets the base class register its converters first. It then appends converters built by the
 * PrefectureParamsConvert and SiteFilterParamsConvert factories, plus a price interval keyed by
 * minSpriceAvg30Day and maxSpriceAvg30Day. reverseConvert also defers to the base class before
 * handling its own platform-type case.
 */
package com.talravel.crossborder.mvp.prefecture.shop_lib.view.fragment.filter

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PrefectureParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PriceIntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SiteFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class AmazonShopLibParamsConvert : BaseCrossBorderParamsConvert() {

    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)
        filterItemParamsConvertList.add(PrefectureParamsConvert.getShopStyleFilterParamsConvert("site_item_amazon_shop_style"))
        filterItemParamsConvertList.add(SiteFilterParamsConvert.getMonthNewSaleCountParamsConvert())
        filterItemParamsConvertList.add(SiteFilterParamsConvert.getMonthNewSkuParamsConvert())
        filterItemParamsConvertList.add(SiteFilterParamsConvert.getMonthNewSkuParamsConvert())
        // Maps the site_item_average_customer_price item to minSpriceAvg30Day as the lower-bound
        // key and maxSpriceAvg30Day as the upper-bound key, with the same argument order as the
        // interval converters elsewhere.
        filterItemParamsConvertList.add(
            PriceIntervalFilterParamsConvert(
                "site_item_average_customer_price",
                "minSpriceAvg30Day",
                "maxSpriceAvg30Day",
                true
            )
        )
        filterItemParamsConvertList.add(
            SiteFilterParamsConvert.getMonthSaleVolumeParamsConvert(
                "site_item_interval_shop_recent_month_sales_volume"
            )
        )
        filterItemParamsConvertList.add(SiteFilterParamsConvert.getMonthSaleAmountParamsConvert())
    }

    /**
     * Empty and without a super call, so this class itself writes nothing into resultMap here;
     * convertMultiLevel below does the same.
     */
    override fun convert(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItem<*>>,
        resultMap: MutableMap<String, Any>
    ) {
    }

    override fun convertMultiLevel(
        entity: FilterEntity<*>,
        selectChildItem: List<FilterChildItemGroup<*, *>>,
        resultMap: MutableMap<String, Any>
    ) {
    }

    override fun reverseConvert(
        itemType: String,
        paramsMap: Map<String, Any>,
        resultList: MutableList<String>
    ) {
        // The base handling runs first, so anything it adds to resultList comes before the
        // platform type.
        super.reverseConvert(itemType, paramsMap, resultList)
        when (itemType) {
            "site_item_platform_type" -> {
                (paramsMap["platformType"] as? String)?.let {
                    resultList.add(it)
                }
            }
            else -> {}
        }
    }
}
