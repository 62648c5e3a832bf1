/*
 * Holds nullable record fields; only selectCondition is a var, so it alone can be reassigned after
 * construction.
 */
package com.talravel.crossborder.mvp.e_business.model

data class FestivalChannelBean(
    val createdAt: String?,
    val id: String?,
    val pageCode: String?,
    val recordDate: String?,
    var selectCondition: String?,
    val selectConditionView: String?
)
