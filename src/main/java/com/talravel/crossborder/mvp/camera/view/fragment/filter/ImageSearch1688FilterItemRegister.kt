/*
 * Adds three filter entries after the base image-search filter entries: a three-column goods-state
 * group, a merge-same-shop switch and a four-column color group.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class ImageSearch1688FilterItemRegister : ImageSearchFilterItemRegister() {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Runs first so the base entries stay at the front of the list and the three entries below
        // follow them in the order written.
        super.injectFilterItem(list)
        //商品状态
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_goods_state", "商品状态"
        ).let(list::add)
        //合并相同店铺
        SwitchFilterEntity(
            "image_search_item_merge_same_shop", "合并相同店铺"
        ).let(list::add)
        //颜色
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
            "image_search_item_color", "颜色"
        ).let(list::add)
    }
}
