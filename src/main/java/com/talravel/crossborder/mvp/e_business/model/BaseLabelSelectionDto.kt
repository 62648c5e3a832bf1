/*
 * Label-value pair where label is mutable and value defaults to null.
 */
package com.talravel.crossborder.mvp.e_business.model

data class BaseLabelSelectionDto(var label: String?, val value: String? = null)
