/*
 * Holds one record of twelve nullable fields, each defaulting to null, so an instance can be built
 * with any subset of them supplied.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model

/**
 * deletedAt and itemTreeValue are typed Any?, so they accept a value of any type without
 * conversion.
 */
data class FliterDataBean(
    val createdAt: String? = null,
    val deletedAt: Any? = null,
    val id: Int? = null,
    val itemName: String? = null,
    val itemTreeValue: Any? = null,
    val itemValue: String? = null,
    val itemValueType: Int? = null,
    val menuPage: String? = null,
    val order: Int? = null,
    val pageName: String? = null,
    val status: Int? = null,
    val updatedAt: String? = null
)
