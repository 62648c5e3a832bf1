/*
 * Tracking payload carrying the event id, event name and the list of selection beans.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.base

data class FilterBurialPointDto(
    val eventId: String,
    val eventName: String,
    val params: Params
) {
    data class Params(
        val selectorParams: List<FilterBurialPointBean>
    )
}
