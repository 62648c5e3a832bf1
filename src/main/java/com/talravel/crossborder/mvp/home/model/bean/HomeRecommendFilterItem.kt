/*
 * Holds one recommend filter entry as three nullable strings: shown name, type and value.
 */
package com.talravel.crossborder.mvp.home.model.bean

data class HomeRecommendFilterItem(
    val showName: String?,
    val type: String?,
    val value: String?,
)
