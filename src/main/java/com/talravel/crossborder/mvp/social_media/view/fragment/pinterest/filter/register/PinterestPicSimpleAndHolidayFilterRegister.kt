/*
 * Same as the Pinterest picture-library filter list, minus the social_item_style entry.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.FilterEntity

class PinterestPicSimpleAndHolidayFilterRegister(activity: FragmentActivity? = null) :
    PinterestPicLibFilterRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // This runs after all parent additions, so a style item from any level of the chain is
        // removed.
        list.removeIf { it.itemType_2 == "social_item_style" }
    }
}
