/*
 * Registers the parameter converters for the four shop-tab filters. Each converter maps a filter
 * key to its min/max request fields, such as minFansNum and maxFansNum.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import com.talravel.crossborder.mvp.e_business.view.filter.selection.SelectionParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.IntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.PriceIntervalFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class SiteDetailShopParamsConvert : SelectionParamsConvert() {
    /**
     * Does not call super, unlike SiteDetailGoodsParamsConvert, so only these four converters are
     * registered. Each item key must match a key in SiteDetailShopFilterItemRegister.
     */
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_fans_num",
                "minFansNum",
                "maxFansNum"
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_goods_num",
                "minGoodsNum",
                "maxGoodsNum"
            )
        )
        // Average order value uses the price-specific interval converter, which takes an extra
        // boolean argument, true here. The other three use the plain interval converter.
        filterItemParamsConvertList.add(
            PriceIntervalFilterParamsConvert(
                "site_item_average_customer_price",
                "minAvgPrice",
                "maxAvgPrice",
                true
            )
        )
        filterItemParamsConvertList.add(
            IntervalFilterParamsConvert(
                "site_item_interval_score",
                "minScore",
                "maxScore"
            )
        )
    }
}
