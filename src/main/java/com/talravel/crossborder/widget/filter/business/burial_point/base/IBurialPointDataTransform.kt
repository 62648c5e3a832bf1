/*
 * Turns one filter entity into zero or more tracking beans for upload.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.base

import com.talravel.crossborder.widget.filter.model.FilterEntity

interface IBurialPointDataTransform {
    fun transform(entity: FilterEntity<*>): List<FilterBurialPointBean>
}
