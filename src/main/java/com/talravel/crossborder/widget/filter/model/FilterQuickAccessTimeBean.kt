/*
 * A plain holder for a quick time range; every field is a nullable string.
 */
package com.talravel.crossborder.widget.filter.model

data class FilterQuickAccessTimeBean (
    val day_offset: String?,
    val douyin_activity_name: String?,
    val end: String?,
    val start: String?
)
