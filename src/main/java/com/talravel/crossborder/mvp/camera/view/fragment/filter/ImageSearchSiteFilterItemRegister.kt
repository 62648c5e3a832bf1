/*
 * Appends a three-column goods-state group and an only-sale-site switch after the base
 * image-search filter entries.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter

import com.talravel.crossborder.mvp.camera.view.fragment.filter.base.ImageSearchFilterItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

class ImageSearchSiteFilterItemRegister : ImageSearchFilterItemRegister() {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        // Called before the two adds so the base entries come first; the only-sale-site switch
        // ends up as the last entry.
        super.injectFilterItem(list)
        //商品状态
        FilterEntity<Any>(
            FilterLayoutType.TITLE_WITH_3_COLUMN,
            "image_search_item_goods_state", "商品状态"
        ).let(list::add)
        //只看有销量站点
        SwitchFilterEntity(
            "image_search_item_only_sale_site",
            "只看有销量站点"
        ).let(list::add)
    }
}
