/*
 * Registers the shop filter's five items in display order. Each FilterEntity pairs a layout type,
 * the key that Shop1688DataFetcher dispatches on, and a display title.
 */
package com.talravel.crossborder.mvp.e_business.view.filter._1688

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

/**
 * 1688店铺的筛选项目注册器
 */
class Shop1688ItemRegister : BaseCrossBorderItemRegister() {
    /**
     * Items are appended without clearing the list, so calling this twice produces duplicates.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The multi-select items (style and downstream platform) load their options over the
        // network. The numeric-input items load interval lists locally.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,"site_item_shop_style","风格"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,"site_item_interval_follow_count","关注数"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,"site_item_downstream_platform","主要下游平台"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,"site_item_interval_shop_recent_month_sales_volume","近30天销量"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,"site_item_interval_recent_month_sales_amount","近30天销售额"))
    }
}
