/*
 * Declares the filter entries shown for image search by appending them, in display order, to the
 * list the base register passes in: titled three-column groups for mode, gender and large size,
 * and on/off switches for merging same results, main style only and suits only.
 */
package com.talravel.crossborder.mvp.camera.view.fragment.filter.base

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType.TITLE_WITH_3_COLUMN
import com.talravel.crossborder.widget.filter.model.SwitchFilterEntity

open class ImageSearchFilterItemRegister(activity: FragmentActivity? = null) : BaseCrossBorderItemRegister(activity) {

    /**
     * Appends only, so entries already in list stay ahead of these, and a subclass calling super
     * gets these six first.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        //图搜模式
        list.add(FilterEntity<Any>(TITLE_WITH_3_COLUMN, "image_search_item_mode", "图搜模式"))
        //性别
        list.add(FilterEntity<Any>(TITLE_WITH_3_COLUMN,"image_search_item_gender", "性别"))
        //合并相同结果
        list.add(SwitchFilterEntity("image_search_item_merge_same_result", "合并相同结果"))
        //只看主款式
        list.add(SwitchFilterEntity("image_search_item_only_main_pic", "只看主款式"))
        //只看套装
        list.add(SwitchFilterEntity("image_search_item_only_suit", "只看套装"))
        //大码
        list.add(FilterEntity<Any>(TITLE_WITH_3_COLUMN, "image_search_item_large_size", "大码"))
    }
}
