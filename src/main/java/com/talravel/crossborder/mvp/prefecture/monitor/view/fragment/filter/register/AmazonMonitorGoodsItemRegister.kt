/*
 * Declares the Amazon monitor goods filter items: a single numeric price input.
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.register

import androidx.fragment.app.FragmentActivity
import com.talravel.crossborder.base.filter.BaseCrossBorderItemRegister
import com.talravel.crossborder.widget.filter.model.FilterEntity
import com.talravel.crossborder.widget.filter.model.FilterLayoutType

class AmazonMonitorGoodsItemRegister(activity: FragmentActivity) :
    BaseCrossBorderItemRegister(activity) {

    /**
     * Unlike the design label registers, this override does not call super, so it injects only the
     * price item.
     */
    override fun injectFilterItem(list: MutableList<FilterEntity<*>>) {
        list.add(
            FilterEntity<Any>(
                layoutType = FilterLayoutType.TITLE_INPUT_NUM_WITH_3_COLUMN,
                itemType = "site_item_interval_price",
                groupName = "价格"
            )
        )
    }
}
