/*
 * Adds the leaderboard's three filter entries to the given list: style, color and price. The style
 * entry carries an association rule keyed on site_item_category with
 * FILTER_VISIBLE_AND_REFRESH_DATA. The price entry uses the same site_item_interval_price key that
 * AmazonLeaderBoardDataFetcher answers locally with its custom item.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.filter

import com.talravel.crossborder.widget.filter.base.BaseFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class AmazonLeaderBoardItemRegister : BaseFilterItemRegister() {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The style entry's rule names site_item_category with the value list ["any"], linking
        // this entry to the category selection.
        FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "site_cross_item_style",
            "风格",
            affectedRule = AssociateRule(
                "site_item_category",
                listOf("any"),
                false,
                FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ).also { list.add(it) }
        // The color entry has no rule or UI option and uses only the layout type, key and title.
        FilterEntity<Any>(FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR, "site_item_color", "颜色")
            .also { list.add(it) }
        // The price entry is a numeric input, and UIOptionBean supplies the placeholder texts for
        // its minimum and maximum fields.
        FilterEntity<Any>(
            FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
            "site_item_interval_price",
            "价格",
            uiOption = UIOptionBean(
                inputMinTips = "最少",
                inputMaxTips = "最多"
            )
        ).also { list.add(it) }
    }
}
