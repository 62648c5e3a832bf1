/*
 * Extends the social-media filter list for a Pinterest blogger detail view. The parent fills the
 * list first, then a kid-clothing-stage item linked to the industry item and a merge-same-pic
 * switch are appended.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class BloggerDetailPinterestFilterItemRegister(activity: FragmentActivity? = null) : SocialMediaFilterItemRegister(activity){
    /**
     * Only an exact match on the publish-time key counts as a date item. The parent's answer is
     * not consulted, so every other type returns false.
     */
    override fun isDateItemType(itemType: String): Boolean {
        return itemType == "social_item_publish_time"
    }

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(FilterEntity<Any>(FilterLayoutType.TITLE_WITH_3_COLUMN, "social_item_kid_clothing_stage", "童装阶段", affectedRule = AssociateRule("social_item_industry",  listOf("any"), false, FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA)))
        list.add(SwitchFilterEntity("social_item_merge_same_pic", "合并相同款式"))
    }
}
