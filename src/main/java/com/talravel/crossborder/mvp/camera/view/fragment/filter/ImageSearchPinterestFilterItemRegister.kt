/*
 * Extends the base image-search filter list with post-oriented entries: a monitor-state group, a
 * post-type group and a merge-same-posts switch. None of these carries an association rule.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class ImageSearchPinterestFilterItemRegister : ImageSearchFilterItemRegister() {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Base entries are added first, and the three entries here are appended after them. They
        // reuse the keys of the same-named entries in the sibling register, which attaches
        // platform rules to the post-type group and merge-same-posts switch; this copy omits those
        // rules.
        super.injectFilterItem(list)
        //监控状态
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_monitor_state",
            "监控状态",
        ).let(list::add)
        //帖子类型
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN, "image_search_item_posts_type", "帖子类型"
        ).let(list::add)
        //合并相同帖子
        SwitchFilterEntity(
            "image_search_item_merge_same_posts", "合并相同帖子"
        ).let(list::add)
    }
}
