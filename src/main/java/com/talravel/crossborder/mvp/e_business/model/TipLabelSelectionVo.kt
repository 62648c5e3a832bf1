/*
 * Pairs label and tips text with a nullable Int value.
 */
package com.talravel.crossborder.mvp.e_business.model

data class TipLabelSelectionVo(
    val label: String?,
    val tips: String?,
    val value: Int?
)
