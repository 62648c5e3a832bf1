/*
 * Builds the Ins blogger detail filter list from PicLibFilterItemRegister's items. It appends
 * suit, kid-clothing stage, multi-person, participation, comment-count and like/fans-ratio items,
 * then drops the publish-time item, and it answers false to isAddBloggerFeatureItem. Unlike
 * InsPicLibFilterItemRegister it has no keyword input or collected-posts switch.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity
import com.talravel.crossborder.widget.filter.model.UIOptionBean

class BloggerDetailInsFilterItemRegister(activity: FragmentActivity? = null) :
    PicLibFilterItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Parent items come first, and the removeIf at the end depends on this, since the
        // publish-time item is not added here.
        super.injectFilterItem(list)
        list.add(
            SwitchFilterEntity("social_item_only_suit","只看套装")
        )
        // Tied to the social_item_industry item through an AssociateRule with values
        // listOf("any"), flag false and FILTER_VISIBLE_AND_REFRESH_DATA.
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_kid_clothing_stage",
                "童装阶段",
                affectedRule = AssociateRule(
                    "social_item_industry",
                    listOf("any"),
                    false,
                    FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                )
            )
        )
        list.add(
            SwitchFilterEntity(
                "social_item_ignore_multi_person_pic",
                "不看多人图片"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_degree_of_participation",
                "参与度",
                uiOption = UIOptionBean(inputDecimalPlace = 2, isSupportSign = "%")
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_comment_num",
                "评论数"
            )
        )
        // No uiOption is passed here, whereas InsPicLibFilterItemRegister gives the same key three
        // decimal places and a percent sign.
        list.add(
                FilterEntity<Any>(
                        FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                        "social_item_interval_like_fans_ratio",
                        "赞粉比"
                )
        )
        // Removes every item with this key; if the parent added none, the list is unchanged.
        list.removeIf {
            it.itemType_2 == "social_item_publish_time"
        }
    }

    /**
     * Returning false turns off whatever the parent gates on this flag.
     */
    override fun isAddBloggerFeatureItem(): Boolean {
        return false
    }
}
