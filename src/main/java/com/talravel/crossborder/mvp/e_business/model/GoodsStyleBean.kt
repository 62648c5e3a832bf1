/*
 * Holds goods style settings; every field, styleList included, may be null.
 */
package com.talravel.crossborder.mvp.e_business.model

data class GoodsStyleBean(
    val defaultStyleType: String?,
    val disableStyleType: String?,
    val menuCode: String?,
    val platformType: Int?,
    val styleList: List<Style>?,
    val tips: String?
)
