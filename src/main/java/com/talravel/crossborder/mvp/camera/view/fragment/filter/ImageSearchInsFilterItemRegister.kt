/*
 * Builds an image-search filter list that, unlike its sibling registers, skips the base entries
 * and appends ten entries of its own. Four of these entries carry an AssociateRule keyed on
 * image_search_item_platform, which links them to that entry's chosen value. The blogger-area
 * group differs from the other linked entries: it uses FILTER_VISIBLE_AND_REFRESH_DATA and a
 * multi-select three-column layout.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchFilterItemRegister
import com.talravel.crossborder.widget.filter.model.AssociateRule
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.FilterOpStrategy
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class ImageSearchInsFilterItemRegister : ImageSearchFilterItemRegister() {

    /**
     * There is no super call, so nothing from the base register is added. The list ends up holding
     * only what the caller passed, plus these ten entries in this order. The main-style switch,
     * post-type group and merge-same-posts switch each build their own AssociateRule with the same
     * platform value, false flag and FILTER_VISIBLE strategy. The blogger-area group uses a
     * different value, a true flag and FILTER_VISIBLE_AND_REFRESH_DATA. Because each rule is built
     * separately, editing one does not change the others.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        //图搜模式
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_mode", "图搜模式",
        ).let(list::add)
        //性别
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_gender", "性别",
        ).let(list::add)
        //合并相同结果
        SwitchFilterEntity(
            "image_search_item_merge_same_result", "合并相同结果"
        ).let(list::add)
        //只看主款式
        SwitchFilterEntity(
            "image_search_item_only_main_pic", "只看主款式",
            affectedRule = AssociateRule(
                "image_search_item_platform",
                listOf("TikTok"),
                false,
                FilterOpStrategy.FILTER_VISIBLE
            )
        ).let(list::add)
        //只看套装
        SwitchFilterEntity(
            "image_search_item_only_suit",
            "只看套装"
        ).let(list::add)
        //大码
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_large_size", "大码"
        ).let(list::add)
        //博主地区
        FilterEntity<Any>(
            FilterLayoutType.TITLE_MULTI_WITH_3_COLUMN,
            "image_search_item_blogger_area", "博主地区",
            affectedRule = AssociateRule(
                "image_search_item_platform",
                listOf("INS"),
                true,
                FilterOpStrategy.FILTER_VISIBLE_AND_REFRESH_DATA
            )
        ).let(list::add)
        //监控状态
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_monitor_state", "监控状态"
        ).let(list::add)
        //帖子类型
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_posts_type", "帖子类型",
            affectedRule = AssociateRule(
                "image_search_item_platform",
                listOf("TikTok"),
                false,
                FilterOpStrategy.FILTER_VISIBLE
            )
        ).let(list::add)
        //合并相同帖子
        SwitchFilterEntity(
            "image_search_item_merge_same_posts", "合并相同帖子",
            affectedRule = AssociateRule(
                "image_search_item_platform",
                listOf("TikTok"),
                false,
                FilterOpStrategy.FILTER_VISIBLE
            )
        ).let(list::add)
    }
}
