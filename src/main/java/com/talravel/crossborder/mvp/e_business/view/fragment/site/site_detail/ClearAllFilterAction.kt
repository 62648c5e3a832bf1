/*
 * Replaces the "filter" entry of a parameter map with a new empty map, dropping any filters it
 * held.
 */
package com.talravel.crossborder.mvp.e_business.view.fragment.site.site_detail

internal object ClearAllFilterAction : (MutableMap<String, MutableMap<String, Any?>>) -> Unit {
    override fun invoke(it: MutableMap<String, MutableMap<String, Any?>>) {
        it["filter"] = mutableMapOf()
    }
}
