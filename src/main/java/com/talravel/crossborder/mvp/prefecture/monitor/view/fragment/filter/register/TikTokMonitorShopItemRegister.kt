/*
 * Builds the filter entries for the TikTok monitor shop item screen. It first lets the base
 * register add its own entries, then appends item filters in a fixed order: single and
 * multi-choice grids, a colour grid, one switch, and numeric range inputs. Two entries carry an
 * AssociateRule that links them to another filter key with the FILTER_VISIBLE_AND_REFRESH_DATA
 * strategy.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderDesignLabelItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class TikTokMonitorShopItemRegister(activity: FragmentActivity) : BaseCrossBorderDesignLabelItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs first so the base class's entries come before the ones added here; dropping this
        // call would leave only this screen's item filters in the list.
        super.injectFilterItem(list)
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "site_item_large_size", "体型"))
        // The style filter is tied by its rule to the site_item_category key with the value list
        // ["any"] and a false flag, so its visibility and data refresh follow that filter.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_cross_item_style", "风格", affectedRule = AssociateRule("site_item_category", listOf("any"), false, FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA)))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "site_item_skin_color", "肤色"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR, "site_item_color", "颜色"))
        // This is a SwitchFilterEntity with the TITLE_CHECK layout rather than a plain
        // FilterEntity, so it is an on/off option instead of a set of choices.
        list.add(SwitchFilterEntity("site_item_only_plain_color", "只看纯色服装", layoutType = FilterLayoutType.TITLE_CHECK))

        // From here on, each key carries the interval prefix and uses the numeric input layout,
        // giving price, sales and promotion counts as ranges.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_price", "价格"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_recent_month_sales_volume",  "30天销量"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_sales_volume",  "总销量"))
        // This rule names only the site_item_platform_type key and isMatchValue = false, with no
        // value list, so the AssociateRule default supplies the values.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_recent_month_sales_amount",  "30天销售额", affectedRule = AssociateRule("site_item_platform_type", isMatchValue = false, filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA)))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_recent_month_sales_videos",  "30天带货作品数"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_recent_month_sales_hosts",  "30天带货达人数"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "site_item_interval_recent_month_sales_videos_play_counts",  "30天带货作品播放量"))
    }
}
