/*
 * Replaces "otherParams" in a parameter map with a new map of the fragment's mStartDate and
 * mEndDate, read each time invoke runs.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

internal class OnEmptyListReturnFilter2(private val fragment: SiteDetailBaseFilterFragment) :
    (MutableMap<String, MutableMap<String, Any?>>) -> Unit {
    override fun invoke(it: MutableMap<String, MutableMap<String, Any?>>) {
        it["otherParams"] = mutableMapOf(
            "startDate" to fragment.mStartDate,
            "endDate" to fragment.mEndDate
        )
    }
}
