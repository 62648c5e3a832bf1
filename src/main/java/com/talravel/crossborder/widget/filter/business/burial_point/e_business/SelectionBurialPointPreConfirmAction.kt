/*
 * Sets up the filter tracking action for the e-commerce selection screen. It adds a fixed list of
 * filter type keys to the set the base class passes in, and returns the event id and the readable
 * event name for this screen. Everything else comes from BaseBurialPointPreConfirmAction, since
 * only these three methods are overridden.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.e_business

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction

class SelectionBurialPointPreConfirmAction : BaseBurialPointPreConfirmAction() {

    /**
     * This adds to the set rather than replacing it, so keys already present stay, and any key
     * repeated here is stored once. The list is the monitor site action's 26 keys plus
     * site_item_merge_regional_styles, making 27.
     */
    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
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
                "site_item_merge_regional_styles",
                "site_item_interval_price",
                "site_price_Change_Last30Days",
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

    /**
     * A constant id; each action in this package returns its own distinct string, so the screens'
     * events never share an id.
     */
    override fun getEventId(): String {
        return "ecommerce_style_picker_filter_clicked"
    }

    /**
     * A readable label paired with the id above; it is display text, not a lookup key.
     */
    override fun getEventName(): String {
        return "电商-选品-筛选点击"
    }
}
