/*
 * Adds four blogger attribute filters after whatever BaseCrossBorderItemRegister puts in the list.
 * The class is open so platform-specific registers can call this method and append more items.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

open class BloggerListFilterItemRegister(activity: FragmentActivity? = null) : BaseCrossBorderItemRegister(activity){


    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "social_item_blogger_identity", "达人身份"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "social_item_blogger_skin_color", "达人肤色"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN, "social_item_blogger_body_shape", "达人体型"))
        // Fan count uses the numeric-input layout rather than the multi-select layout of the three
        // items above.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "social_item_interval_fans_num", "达人粉丝"))
    }
}
