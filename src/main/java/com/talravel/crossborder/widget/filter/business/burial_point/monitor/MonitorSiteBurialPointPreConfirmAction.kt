/*
 * Tracking action for the monitor site screen, which serves both a new-goods listing and a
 * hot-sale listing. The key set is not filled at injection. Instead, preExecute reads the
 * inherited mRequestParams, sets isNew and refills the inherited mTrackableFilterTypes with one of
 * two lists. getEventId and getEventName then branch on isNew, so preExecute must run first for
 * each request. Until it runs, isNew is false and the getters report the hot-sale event.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.monitor

import com.talravel.crossborder.widget.filter.business.burial_point.base.BaseBurialPointPreConfirmAction
import com.talravel.crossborder.widget.filter.model.FilterEntity

class MonitorSiteBurialPointPreConfirmAction : BaseBurialPointPreConfirmAction() {

    /**
     * Keys tracked when the request type is "new". It holds the same 26 keys as
     * mHotSaleFilterItemTypes, so the chosen set comes out the same either way; only the event id
     * and name follow isNew.
     */
    private val mNewFilterItemTypes = listOf(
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

    /**
     * Used for every type other than "new", including when the type entry is missing or
     * mRequestParams is null.
     */
    private val mHotSaleFilterItemTypes = listOf(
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
    override fun injectTrackableFilterTypes(trackableFilterTypes: MutableSet<String>) {
        //由于站点有热销、新品两种类型，因此确定筛选条目范围得在 preExecute 中处理。
    }

    /**
     * State shared by preExecute and both event getters. Each preExecute call overwrites it, so
     * one instance reflects only the latest request.
     */
    private var isNew = false

    override fun preExecute(filterEntity: List<FilterEntity<*>>) {
        // With params {type=new} this gives true. With {type=hot}, with no type entry, or with
        // null params, the safe call yields null or another value, and the comparison with "new"
        // is false.
        isNew = mRequestParams?.get("type") == "new"
        // Clearing first stops keys from an earlier call carrying over when one action object is
        // reused for several requests.
        mTrackableFilterTypes.clear()
        if (isNew) {
            mTrackableFilterTypes.addAll(mNewFilterItemTypes)
        } else {
            mTrackableFilterTypes.addAll(mHotSaleFilterItemTypes)
        }
    }

    override fun getEventId(): String {
        // With isNew true from type "new", this returns the new-goods id; in every other case it
        // returns the hot-goods id.
        return if (isNew) "monitor_center_site_new_goods_filter_clicked" else "monitor_center_site_hot_goods_filter_clicked"
    }

    override fun getEventName(): String {
        // This must branch on isNew the same way as getEventId, so the name always matches the id
        // sent with it.
        return if (isNew) "监控-站点-全部新品-筛选点击" else "监控-站点-热销商品-筛选点击"
    }
}
