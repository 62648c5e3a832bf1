/*
 * Builds the filter list for the shop tab of site detail: four numeric range filters, for fans,
 * goods count, rating and average order value. Each key matches a converter registered in
 * SiteDetailShopParamsConvert.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class SiteDetailShopFilterItemRegister : BaseCrossBorderItemRegister() {

    /**
     * Does not call super, so the list holds only the entries added here.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_fans_num",
            groupName = "粉丝数"))

        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_goods_num",
            groupName = "商品数"))

        // Rating input allows one decimal place and a maximum of 5.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_score",
            groupName = "评分",
            uiOption = UIOptionBean(inputDecimalPlace = 1,
                inputMaxValue = 5)))

        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_average_customer_price",
            groupName = "平均客单价"))

    }
}
