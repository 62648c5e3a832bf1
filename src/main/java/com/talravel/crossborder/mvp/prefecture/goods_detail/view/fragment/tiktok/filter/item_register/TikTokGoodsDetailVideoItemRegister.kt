/*
 * Builds the filter list for a goods-detail video panel. The base register's items come first,
 * followed by five video metrics. Two of those metrics carry unit signs through UIOptionBean. The
 * class also overrides two design-label rules, one of which depends on the industry filter item.
 */
package com.talravel.crossborder.mvp.prefecture.goods_detail.view.fragment.tiktok.filter.item_register

import androidx.fragment.app.FragmentActivity

import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class TikTokGoodsDetailVideoItemRegister(activity: FragmentActivity? = null) : SocialMediaFilterItemRegister(activity) {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // The base items are added before the ones below, so the video filters always follow them
        // in the list.
        super.injectFilterItem(list)

        // The "秒" sign is the only UI option on this item. It shares the input-number layout with
        // the plain count items further down.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_video_time",
                groupName = "视频时长",
                uiOption = UIOptionBean(isSupportSign = "秒")
            )
        )
        // This item uses TITLE_WITH_3_COLUMN rather than the input-number layout, with two decimal
        // places set through inputDecimalPlace and a "%" unit.
        list.add(
            FilterEntity<Any>(
            layoutType = FilterLayoutType.TITLE_WITH_3_COLUMN,
            itemType = "social_item_degree_of_participation",
            groupName = "参与度",
            uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
            )
        )
        // This item uses the same itemType key as the sales-host register's play-count item, but
        // under the groupName "播放量".
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_video_play_num",
                groupName = "播放量",
            )
        )
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_like_num",
                groupName = "点赞数",
            )
        )
        // This is the only item besides "参与度" that carries a "%" sign, and unlike that one it sets
        // no decimal places.
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "social_item_interval_like_fans_ratio",
                groupName = "赞粉比",
                uiOption = UIOptionBean(isSupportSign = "%")
            )
        )
    }

    /**
     * 产业：服装，始终显示设计标签
     */
    override fun getClothDesignLabelAffectRule(): AssociateRule {
        // A fixed rule, so the clothing design label does not depend on any other item's value.
        return AssociateRule.ALWAYS_SHOW
    }

    /**
     * 产业：鞋，设计标签的显隐由产业筛选项控制
     */
    override fun getShoeDesignLabelAffectRule(): AssociateRule {
        // The rule refers to the item whose itemType is "social_item_industry", passes the value
        // list ["any"], and applies FilterOpStrategy.FILTER_VISIBLE.
        return AssociateRule(
            "social_item_industry",
            listOf("any"),
            filterOpStrategy = FilterOpStrategy.FILTER_VISIBLE
        )
    }
}
