/*
 * Appends the shop-level filter items for the SheIn monitor: a shop-type choice followed by four
 * numeric range inputs, in the order the add calls run. None of the five entries sets an
 * affectedRule, so no entry here depends on another item's value.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register.shein

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean

/**
 * activity may be null and defaults to null; it goes unchanged to BaseCrossBorderItemRegister.
 */
class MonitorSheInShopFilterItemRegister(
    activity: FragmentActivity?= null,
): BaseCrossBorderItemRegister(activity) {

    override fun injectFilterItem(list:MutableList<FilterEntity<*>>){
        // Shop type is the only entry here laid out as TITLE_WITH_3_COLUMN; all four that follow
        // use TITLE_INPUT_NUM_WITH_3_COLUMN.
        list.add(
            FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "site_item_shop_type",
            groupName = "店铺类型"
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_fans_num",
            groupName = "粉丝数"
        ))
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_goods_num",
            groupName = "商品数"
        ))
        // The numeric input range is limited through uiOption to 1 to 5, unlike the other range
        // inputs here, which set no bounds.
        list.add(FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_interval_score",
            groupName = "评分",
            uiOption = UIOptionBean(
                inputMinValue = 1,
                inputMaxValue = 5,
            )
        ))
        // Like the fans and goods counts, average customer price has no uiOption, so this register
        // sets no minimum or maximum for its input.
        list.add(
            FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            itemType = "site_item_average_customer_price",
            groupName = "平均客单价",
        ))
    }
}
