/*
 * Holds one goods color entry with all four fields nullable.
 */
package com.talravel.crossborder.mvp.e_business.model

data class GoodsColorBean(
    val colorName: String?,
    val displayName: String?,
    val hexCode: String?,
    val id: Int?
)
