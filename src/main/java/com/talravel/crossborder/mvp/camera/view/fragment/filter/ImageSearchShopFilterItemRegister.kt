/*
 * Appends a three-column goods-state group and a four-column color group after the base
 * image-search filter entries. This is the same pair another register adds around its
 * merge-same-shop switch.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class ImageSearchShopFilterItemRegister : ImageSearchFilterItemRegister() {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Base entries come first, then goods state, then color.
        super.injectFilterItem(list)
        //商品状态
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_goods_state", "商品状态"
        ).let(list::add)
        //颜色
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_4_COLUMN_COLOR,
            "image_search_item_color", "颜色"
        ).let(list::add)
    }
}
