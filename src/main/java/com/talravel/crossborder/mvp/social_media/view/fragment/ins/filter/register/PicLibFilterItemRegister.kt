/*
 * Builds the filter item list for the picture library: it keeps whatever the superclass injects,
 * then appends publish time, post type, a switch, a like-count input and, unless a subclass turns
 * it off, a block of blogger items. Each item is a FilterEntity identified by a string key. The
 * class also marks the publish time key as the only date item.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.mvp.social_media.model.filter.SocialMediaFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

open class PicLibFilterItemRegister(activity: FragmentActivity? = null) :
    SocialMediaFilterItemRegister(activity) {
    /**
     * Calling super first puts the shared items ahead of these. Every add after that appends, so
     * the final list follows the order of the calls below.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_publish_time",
                "发布时间"
            )
        )
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_WITH_3_COLUMN,
                "social_item_posts_type",
                "帖子类型"
            )
        )
        list.add(SwitchFilterEntity("social_item_ignore_month_view_posts", "不看30天内已浏览帖子"))
        list.add(
            FilterEntity<Any>(
                FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                "social_item_interval_like_num",
                "点赞数"
            )
        )
        // isAddBloggerFeatureItem returns true here, so by default six blogger items follow. A
        // subclass that returns false gets the list without any of them. Only the style item
        // carries an AssociateRule; it points at the key social_item_industry and uses the
        // FILTER_VISIBLE_AND_REFRESH_DATA strategy.
        if (isAddBloggerFeatureItem()) {
            //达人行业
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_industry",
                    "达人行业"
                )
            )
            //达人身份
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_identity",
                    "达人身份"
                )
            )
            //达人肤色
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_skin_color",
                    "达人肤色"
                )
            )
            //达人风格
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_style",
                    "达人风格",
                    affectedRule = AssociateRule(
                        "social_item_industry",
                        listOf("any"),
                        false,
                        FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
                    )
                )
            )
            //达人身形
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
                    "social_item_blogger_body_shape",
                    "达人体型"
                )
            )
            // This is a numeric-input item for fan count. It uses the same input layout as the
            // like-count item above.
            list.add(
                FilterEntity<Any>(
                    FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                    "social_item_interval_fans_num",
                    "达人粉丝"
                )
            )
        }
    }

    /**
     * This is the hook for subclasses. The default true keeps the blogger block in
     * injectFilterItem.
     */
    protected open fun isAddBloggerFeatureItem(): Boolean {
        return true
    }

    /**
     * The match is exact. Only social_item_publish_time counts as a date item, so every other key
     * returns false, including the like and fan count keys.
     */
    override fun isDateItemType(itemType: String): Boolean {
        return itemType == "social_item_publish_time"
    }
}
