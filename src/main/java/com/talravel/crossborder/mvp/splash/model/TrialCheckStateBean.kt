/*
 * Holds nullable properties in an immutable data class; the follow and industry lists take
 * elements of any type, null included.
 */
package com.talravel.crossborder.mvp.splash.model

data class TrialCheckStateBean(
    val companyAddress: String?,
    val companyName: String?,
    val follow: List<Any?>?,
    val id: Int?,
    val industry: List<Any?>?,
    val isRead: Int?,
    val name: String?,
    val phone: String?,
    val referrer: String?,
    val remark: String?,
    val status: Int?
)
