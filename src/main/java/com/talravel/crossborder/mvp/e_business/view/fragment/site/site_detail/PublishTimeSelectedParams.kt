/*
 * Writes the constructor's start and end dates into "otherParams", then rebuilds "filter" from the
 * fragment's current out-filter params and passes the result through toNullValueMap.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

import com.talravel.crossborder.utils.ext.toNullValueMap

internal class PublishTimeSelectedParams(
    private val startDate: String?,
    private val endDate: String?,
    private val fragment: SiteDetailBaseFilterFragment
) : (MutableMap<String, MutableMap<String, Any?>>) -> Unit {
    override fun invoke(it: MutableMap<String, MutableMap<String, Any?>>) {
        it["otherParams"] = mutableMapOf(
            "startDate" to startDate,
            "endDate" to endDate
        )
        // toMutableMap copies filterParams, so removing the on-sale flag key leaves the
        // controller's map unchanged. A null filterParams gives an empty filter.
        it["filter"] = (fragment.mOutFilterController.filterParams?.toMutableMap()?.apply {
            remove(fragment.getOnSaleFlag())
        } ?: mutableMapOf<String, Any>()).toNullValueMap().toMutableMap()
    }
}
