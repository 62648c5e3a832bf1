/*
 * Writes a start and end date under otherParams and, under filter, a copy of the outer filter
 * controller's parameters without onSaleFlag and newColor.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

import com.talravel.crossborder.utils.ext.toNullValueMap

class DateRangeFilterUpdater(
    private val startDate: String,
    private val endDate: String,
    private val fragment: MonitorBaseSiteFilterFragment
) : (MutableMap<String, MutableMap<String, Any?>>) -> Unit {
    override fun invoke(it: MutableMap<String, MutableMap<String, Any?>>) {
        it["otherParams"] = mutableMapOf(Pair("startDate", startDate), Pair("endDate", endDate))
        // Keys are removed from a copy, so the controller's own map is left as is; null params
        // give an empty filter.
        it["filter"] = fragment.mOutFilterController.filterParams?.toMutableMap()?.apply {
            remove("onSaleFlag")
            remove("newColor")
        }.orEmpty().toNullValueMap().toMutableMap()
    }
}
