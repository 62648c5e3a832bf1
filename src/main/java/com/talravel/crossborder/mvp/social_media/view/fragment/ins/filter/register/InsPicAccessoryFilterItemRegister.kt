/*
 * Accessory variant of the Ins picture-library filters: it keeps every item
 * InsPicLibFilterItemRegister builds except the blogger-industry one, and the removal does nothing
 * if no such item exists.
 */
package com.talravel.crossborder.mvp.social_media.view.fragment.ins.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.widget.filter.model.FilterEntity

class InsPicAccessoryFilterItemRegister(activity: FragmentActivity? = null) :
    InsPicLibFilterItemRegister(activity) {

    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        super.injectFilterItem(list)
        list.removeIf {
            //移除达人行业
            it.itemType_2 == "social_item_blogger_industry"
        }

    }
}
