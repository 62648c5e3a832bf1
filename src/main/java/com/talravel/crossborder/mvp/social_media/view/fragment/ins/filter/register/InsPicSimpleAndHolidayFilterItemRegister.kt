/*
 * Simple-and-holiday variant of the Ins picture-library filters. It keeps every
 * InsPicLibFilterItemRegister item except style, a key that register does not add itself but can
 * inherit.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.FilterEntity

class InsPicSimpleAndHolidayFilterItemRegister(activity: FragmentActivity? = null) :
    InsPicLibFilterItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.removeIf {
            it.itemType_2 == "social_item_style"
        }
    }
}
