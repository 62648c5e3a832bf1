/*
 * Builds the palette detail filter list. The social-media parent fills it, then a post-type item
 * and two numeric-input items for like and collect counts are appended in that order.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class PaletteDetailFilterItemRegister(activity: FragmentActivity? = null): SocialMediaFilterItemRegister(activity)  {


    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // Post type uses TITLE_WITH_3_COLUMN, the non-multi layout, unlike the multi-select option
        // items in the other registers.
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "social_item_posts_type", "帖子类型"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "social_item_interval_like_num", "点赞数"))
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN, "social_item_interval_collect_num", "收藏数"))

    }
}
