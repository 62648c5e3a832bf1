/*
 * One tracked selection: display name, selector key and value, plus module path.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.base

data class FilterBurialPointBean(
    val displayName: String?,
    val selectorKey: String?,
    val selectorValue: String?,
    var path: String? = ""
)
