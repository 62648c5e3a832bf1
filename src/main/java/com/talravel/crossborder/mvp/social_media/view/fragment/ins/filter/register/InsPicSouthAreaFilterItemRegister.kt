/*
 * South-area variant of the Ins picture-library filters. It calls the parent first, which appends
 * the region item last, and then strips that item, so the two-level region picker is left out of
 * the list.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.FilterEntity

class InsPicSouthAreaFilterItemRegister(activity: FragmentActivity? = null) :
    InsPicLibFilterItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.removeIf {
            //移除地区
            it.itemType_2 == "social_item_region"
        }
    }
}
