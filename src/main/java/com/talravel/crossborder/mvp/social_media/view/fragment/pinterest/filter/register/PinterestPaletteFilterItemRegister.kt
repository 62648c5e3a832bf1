/*
 * Builds the Pinterest palette filter list without an activity. After the base items it appends an
 * industry-linked style item and a follower-count input, then drops any entry whose type the
 * caller excludes.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy

class PinterestPaletteFilterItemRegister(private val shouldRemoveFilerItemTypes: List<String> = emptyList()) : BaseCrossBorderItemRegister(null) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "social_item_palette_style", "主要风格", affectedRule = AssociateRule("social_item_industry", filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA)))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "social_item_interval_follower_num", "关注数据"))

        // This runs after every addition, so it can strip base items as well as the two above.
        // With the default empty list nothing is removed.
        list.removeIf {
            shouldRemoveFilerItemTypes.contains(it.itemType_2)
        }
    }

}
