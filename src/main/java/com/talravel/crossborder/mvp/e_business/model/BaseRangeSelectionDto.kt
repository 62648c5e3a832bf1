/*
 * Labelled range whose bounds are kept as nullable strings, not numbers.
 */
package com.talravel.crossborder.mvp.e_business.model

data class BaseRangeSelectionDto(val label: String?, val maxValue: String?, val minValue: String?)
