package com.talravel.aidata.common.utils

import android.content.Context

/** The same conversions as the title bar's; one implementation serves both names. */
typealias DensityUtils = com.brisafen.titlebar.support.DensityUtils

fun dp2px(context: Context, dp: Float): Int = DensityUtils.dip2px(context, dp)

fun dp2px(context: Context, dp: Int): Int = DensityUtils.dip2px(context, dp.toFloat())

@JvmName("contextDp2px")
fun Context.dp2px(dp: Float): Int = DensityUtils.dip2px(this, dp)
