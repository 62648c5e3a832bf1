/*
 * Each time it is invoked, sends one buried-point event with a fixed id and label, using the list
 * fragment's context.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.utils.BuriedPointUtil

/**
 * Reports a click on a site goods item.
 */
class SiteItemClickTracker(val goodsListFragment: GoodsListFragment) : () -> Unit {
    override fun invoke() {
        BuriedPointUtil.buriedPoint(
            goodsListFragment.context,
            "monitor_center_site_item_clicked",
            "监控-站点-商品点击"
        )
    }

}
