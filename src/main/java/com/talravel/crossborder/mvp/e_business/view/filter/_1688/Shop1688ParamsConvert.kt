/*
 * Collects the converters that turn 1688 shop filter selections into request parameters: first the
 * inherited set from the base class, then five more for main style, follower count, downstream
 * platform support, 30-day sales volume and 30-day sales amount. Its own convert and
 * convertMultiLevel leave resultMap untouched and do not call super.
 */
package com.talravel.crossborder.mvp.e_business.view.filter._1688

import com.talravel.crossborder.base.filter.BaseCrossBorderParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.GoodsFilterParamsConvert
import com.talravel.crossborder.widget.filter.business.params_covert.SiteFilterParamsConvert
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterItemParamsConvertList

class Shop1688ParamsConvert : BaseCrossBorderParamsConvert() {
    override fun onRegisterFilterItemParamsConvert(filterItemParamsConvertList: FilterItemParamsConvertList) {
        // Runs first so the base converters are already in the list before the 1688 ones are
        // appended after them.
        super.onRegisterFilterItemParamsConvert(filterItemParamsConvertList)

        //1688：主营风格、粉丝数量、是否支持下游平台、30日销量区间、30日销售额区间

        filterItemParamsConvertList.apply {
            add(GoodsFilterParamsConvert.getShopMainStyle())
            add(SiteFilterParamsConvert.getFollowCountParamsConvert())
            add(SiteFilterParamsConvert.getDownStreamPlatform())
            // Passes the shop-level key, unlike the goods-level
            // site_item_interval_recent_month_sales_volume used by the shop detail filter.
            add(SiteFilterParamsConvert.getMonthSaleVolumeParamsConvert("site_item_interval_shop_recent_month_sales_volume"))
            add(SiteFilterParamsConvert.getMonthSaleAmountParamsConvert())
        }
    }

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
}
