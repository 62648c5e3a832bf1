/*
 * Extends the inherited social-media filter set with a publish-time item, a kids clothing stage
 * tied to social_item_industry, and a two-level region selector, all appended after the base
 * items. isDateItemType reports only the publish-time type as a date item, which matches the entry
 * added here, so the two strings must stay in step.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy

class MonitorInsItemRegister(
    activity: FragmentActivity
) : SocialMediaFilterItemRegister(activity = activity) {

    /**
     * This is an exact match against the publish-time itemType used below. If either string
     * changes, that entry is no longer picked out.
     */
    override fun isDateItemType(itemType: String): Boolean {
        return itemType == "social_item_publish_time"
    }

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs first, so the three new entries follow the inherited ones.
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
                itemType = "social_item_publish_time",
                groupName = "发布时间"
            )
        )
        // Carries a FILTER_VISIBLE_AND_REFRESH_DATA rule on social_item_industry with the any
        // value and isMatchValue false.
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
        // Has no affectedRule and uses the two-level multi-select layout.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN_TWO_LEVEL,
                itemType = "social_item_region",
                groupName = "地区"
            )
        )
    }
}
