/*
 * Builds the entries of the site filter panel by appending them, in the order shown, to the list
 * it is given. Each entry pairs a layout type with a group label and an itemType key.
 * SiteParamsConvert later matches selections to its converters by that key, so the key strings
 * here and there must stay in step.
 */
package com.talravel.crossborder.mvp.e_business.view.filter.site

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class SiteItemRegister : BaseCrossBorderItemRegister() {

    /**
     * Appends to the given list without clearing it, so any entries already in it stay ahead of
     * these seven, and calling this twice on the same list adds duplicates.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        list.apply {
            add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, groupName = "热门品类", itemType = "site_item_hot_category"))
            add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, groupName = "商品风格", itemType = "site_item_goods_style"))
            // The two interval groups use the numeric-input layout rather than the multi-select
            // one used by the other groups.
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    groupName = "月上新数",
                    itemType = "site_item_interval_monthly_new_item_count"
                )
            )
            add(
                FilterEntity<Any>(
                    layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    groupName = "月销量",
                    itemType = "site_item_interval_monthly_sale_volume"
                )
            )
            // This multi-select group is converted by getSiteFilterParamsConvert in
            // SiteParamsConvert.
            add(FilterEntity<Any>(layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, groupName = "销量/评价", itemType = "site_item_site_filter"))
            // Each item type must match a converter registered in SiteParamsConvert, or the
            // selection produces no request parameter.
            add(SwitchFilterEntity(itemType = "site_item_ignore_shein_site", groupName = "不看SHEIN", layoutType = FilterLayoutType.TITLE_CHECK))
            // This key is written out again in SiteParamsConvert, so renaming it here needs the
            // same change there.
            add(SwitchFilterEntity(itemType = "site_item_ignore_monitor_site", groupName = "不看已监控", layoutType = FilterLayoutType.TITLE_CHECK))
        }
    }


}
