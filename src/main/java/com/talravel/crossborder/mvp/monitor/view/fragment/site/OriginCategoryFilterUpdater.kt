/*
 * Sets otherParams to the fragment's selected origin ids, stored under the industry key. Sets
 * filter to a new mutable copy of the given filters.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

class OriginCategoryFilterUpdater(private val fragment: MonitorBaseSiteFilterFragment,
                                  private val filters: Map<String, Any>) :
    (MutableMap<String, MutableMap<String, Any?>>) -> Unit {

    override fun invoke(it: MutableMap<String, MutableMap<String, Any?>>) {
        it["otherParams"] = mutableMapOf(
            Pair("industry", fragment.mSelectOriginIds)
        )

        it["filter"] = mutableMapOf<String, Any?>().apply {
            putAll(filters)
        }
    }
}
