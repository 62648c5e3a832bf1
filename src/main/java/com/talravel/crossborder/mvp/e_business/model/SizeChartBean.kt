/*
 * Holds nullable size chart text fields; width defaults to AppUtils.dp2px(87F), computed at each
 * construction.
 */
package com.talravel.crossborder.mvp.e_business.model

import com.talravel.crossborder.utils.AppUtils

data class SizeChartBean(
    val sizeChart: String? = null,
    val cnName: String? = null,
    val enName: String? = null,
    val value: String? = null,
    val width: Int? = AppUtils.dp2px(87F),
)
