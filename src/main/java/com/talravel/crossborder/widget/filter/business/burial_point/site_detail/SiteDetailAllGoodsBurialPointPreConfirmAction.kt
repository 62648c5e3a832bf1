/*
 * Tracking action for the all-goods tab of the e-commerce site detail screen. It adds 25 site_
 * filter type keys to the trackable set and returns the event id and name for that tab. Key
 * selection does not depend on any request parameter here.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.site_detail

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction

class SiteDetailAllGoodsBurialPointPreConfirmAction:BaseBurialPointPreConfirmAction(){

    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
        // This is the monitor site list without site_price_Change_Last30Days, so price-change
        // filters are not among the keys this tab adds. A Set stores any duplicate key once.
        trackableFilterTypes.addAll(
            listOf(
                "site_item_large_size",//大码
                "site_design_considerations_pattern",
                "site_design_considerations_lining",
                "site_design_considerations_ingredients",
                "site_design_considerations_technology",
                "site_design_considerations_silhouette",
                "site_design_considerations_collar_type",
                "site_design_considerations_sleeve_length",
                "site_item_skin_color",
                "site_item_color",
                "site_item_only_suit",//只卖成套
                "site_item_only_plain_color",
                "site_item_polychromatic",
                "site_item_interval_price",
                "site_item_brand",
                "site_item_interval_recent_month_sales_volume",//近30天销量
                "site_item_interval_sales_volume",
                "site_item_interval_7_day_sales_volume",//近7天销量
                "site_item_interval_recent_month_evaluate",//近30天评论
                "site_item_interval_evaluate",
                "site_item_ignore_discontinued_items",
                "site_item_ignore_collect_items",
                "site_item_ignore_viewed_items",
                "site_item_is_meta_goods",
                "site_item_is_facebook_goods"
            )
        )
    }

    override fun getEventId(): String {
        // A fixed id, distinct from every other action in this package, including the selection
        // screen that shares most of these keys.
        return "ecommerce_site_detail_all_item_filter_clicked"
    }

    override fun getEventName(): String {
        return "电商-站点详情-全部商品-筛选点击"
    }
}
