package com.talravel.crossborder.mvp.monitor.view.fragment.site

import com.talravel.crossborder.mvp.e_business.view.fragment.selection.GoodsListFragment
import com.talravel.crossborder.utils.BuriedPointUtil

/**
 * Reports the exposure of site goods items with the shown item count.
 */
class SiteItemExposureTracker(val goodsListFragment: GoodsListFragment) : (Int) -> Unit {

    /**
     * The count is sent as a string under "itemCount", so zero and negative values are reported as
     * they are, not dropped.
     */
    override fun invoke(totalCount: Int) {
        BuriedPointUtil.buriedPoint(
            goodsListFragment.context,
            "monitor_center_site_item_exposure",
            "监控-站点-商品曝光",
            mapOf("itemCount" to "${totalCount}")
        )
    }
}
