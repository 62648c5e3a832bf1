/*
 * Pairs a required property name with a value that may be null.
 */
package com.talravel.crossborder.mvp.e_business.model

data class PropertyParamsBean(
    val name: String,
    val value: String?
)
