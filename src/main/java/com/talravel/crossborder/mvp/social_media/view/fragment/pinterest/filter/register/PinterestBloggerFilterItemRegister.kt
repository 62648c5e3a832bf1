/*
 * Extends the blogger list filters for Pinterest. The parent chain fills the list, including the
 * four blogger items, and then a fan-growth-trend item and a multi-select blogger-style item are
 * appended after them.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class PinterestBloggerFilterItemRegister(activity: FragmentActivity? = null) : BloggerListFilterItemRegister(activity){

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "social_item_fan_growth_trend", "粉丝增长趋势"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "social_item_blogger_style", "达人风格"))
    }

}
