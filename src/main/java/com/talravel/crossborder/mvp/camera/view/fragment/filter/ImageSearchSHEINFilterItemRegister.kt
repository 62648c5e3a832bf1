/*
 * Appends a single three-column goods-state group, keyed image_search_item_goods_state, after the
 * base image-search filter entries.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class ImageSearchSHEINFilterItemRegister : ImageSearchFilterItemRegister() {
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Must run before the add so the goods-state entry lands after whatever the base register
        // adds.
        super.injectFilterItem(list)
        //商品状态
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_goods_state", "商品状态"
        ).let(list::add)
    }
}
