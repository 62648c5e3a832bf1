/*
 * Adds a kids clothing stage, tied to social_item_industry, after the inherited social-media
 * filter items. Unlike the two sibling social registers, it does not override isDateItemType, so
 * date handling stays whatever the base class defines.
 */
package com.talravel.crossborder.mvp.monitor.view.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy

class MonitorPinterestPaletteItemRegister(
    activity: FragmentActivity,
) : SocialMediaFilterItemRegister(activity = activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // Carries the same industry rule as in the sibling registers:
        // FILTER_VISIBLE_AND_REFRESH_DATA with the any value and isMatchValue false.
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
