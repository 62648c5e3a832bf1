/*
 * Fills the request params for a publish-time date choice: the dates go under "otherParams" and
 * the fragment's current out-filter params under "filter".
 */
package com.talravel.crossborder.mvp.prefecture.monitor.view.fragment

import com.talravel.crossborder.utils.ext.toNullValueMap

internal class PublishTimeDateSelectedAction(
    private val startDate: String,
    private val endDate: String,
    private val fragment: PrefectureMonitorFragment
) :
    (MutableMap<String, Map<String, Any?>>) -> Unit {
    override fun invoke(params: MutableMap<String, Map<String, Any?>>) {
        params["otherParams"] = mutableMapOf(
            Pair("startDate", startDate),
            Pair("endDate", endDate)
        )
        // Works on a copy with onSaleFlag and newColor removed; null filterParams gives an empty
        // map.
        params["filter"] = (fragment.mOutFilterController.filterParams?.toMutableMap()?.also {
            it.remove("onSaleFlag")
            it.remove("newColor")
        } ?: emptyMap()).toNullValueMap().toMutableMap()
    }
}
