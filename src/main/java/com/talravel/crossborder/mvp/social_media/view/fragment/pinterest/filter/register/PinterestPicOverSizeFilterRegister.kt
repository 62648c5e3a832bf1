/*
 * Takes the Pinterest picture-library filter list unchanged, except that the body-shape item is
 * removed.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.FilterEntity

class PinterestPicOverSizeFilterRegister(activity: FragmentActivity? = null) : PinterestPicLibFilterRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        // This runs after the parent is done. If nothing matches, the list stays as built.
        list.removeIf { it.itemType_2 == "social_item_blogger_body_shape" }
    }
}
