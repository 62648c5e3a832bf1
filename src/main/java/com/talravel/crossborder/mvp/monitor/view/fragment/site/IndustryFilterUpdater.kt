/*
 * Replaces a parameter map's otherParams with the fragment's selected industry ids, and its filter
 * with a new mutable copy of the given filters.
 */
package com.talravel.crossborder.mvp.monitor.view.fragment.site

class IndustryFilterUpdater(private val fragment: MonitorBaseSiteFilterFragment,
                            private val filters: Map<String, Any>) :
    (MutableMap<String, MutableMap<String, Any?>>) -> Unit {

    override fun invoke(it: MutableMap<String, MutableMap<String, Any?>>) {
        it["otherParams"] = mutableMapOf(Pair("industry", fragment.mSelectIndustryIds))

        it["filter"] = mutableMapOf<String, Any?>().apply { putAll(filters) }
    }

}
