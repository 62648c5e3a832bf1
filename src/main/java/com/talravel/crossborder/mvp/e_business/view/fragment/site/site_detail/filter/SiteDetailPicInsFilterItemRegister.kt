/*
 * Builds the filter list for the Instagram picture tab of site detail, adding entries after those
 * from SocialMediaFilterItemRegister. The activity passed in goes straight to the superclass. The
 * account-type item drives whether the publisher picker is visible. The account-type and publisher
 * keys have converters registered in SiteDetailPicInsParamsConvert.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail.filter

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.ListJumpSelectorFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class SiteDetailPicInsFilterItemRegister(activity: FragmentActivity) :
    SocialMediaFilterItemRegister(activity) {

    /**
     * Calls super first so the base social-media entries come before these four.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // This key is the itemType that the publisher rule below checks. Renaming it here requires
        // the same change in that rule and in the account-type converter.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_account_type",
                groupName = "账号类型"
            )
        )
        // The publisher picker shows only when the account type "相关账号" is
        // chosen.
        list.add(
            ListJumpSelectorFilterEntity(
                "social_item_publisher",
                groupName = "发布者",
                uiOption = UIOptionBean(
                    jumpFilterMoreValue = "全部发布者"
                ),
                affectedRule =
                AssociateRule(
                    "social_item_account_type",
                    listOf("相关账号"),
                    isMatchValue = false,
                    FilterOpStrategy.FILTER_VISIBLE
                )
            )
        )

        // Like count and comment count are numeric range entries with no association rule.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_like_num",
                groupName = "点赞数"
            )
        )

        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_comment_num",
                groupName = "评论数"
            )
        )
    }
}
