/*
 * Adds one item to the inherited social-media filters: a kids clothing stage tied to
 * social_item_industry. isDateItemType names social_item_publish_time as the date item even though
 * this class adds no entry with that type, so it depends on an entry of that type coming from
 * elsewhere.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy

class MonitorPinterestItemRegister(
    activity: FragmentActivity
) : SocialMediaFilterItemRegister(activity = activity) {

    /**
     * This is an exact string match on itemType, and every other type returns false.
     */
    override fun isDateItemType(itemType: String): Boolean {
        return itemType == "social_item_publish_time"
    }

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // The kids-stage entry uses a FILTER_VISIBLE_AND_REFRESH_DATA rule on social_item_industry
        // with the any value and isMatchValue false.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "social_item_kid_clothing_stage",
                groupName = "童装阶段",
                affectedRule = AssociateRule(
                    "social_item_industry",
                    listOf("any"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
    }
}
