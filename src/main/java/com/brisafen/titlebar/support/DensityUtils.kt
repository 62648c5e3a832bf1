/*
 * Converts dp and sp to pixels and pixels back to sp, reading density from the given context's
 * display metrics.
 */
package com.brisafen.titlebar.support

import android.content.Context

object DensityUtils {

    //dp 转 px，例如密度 3.0 时 44dp 为 132px（四舍五入）
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    /**
     * scaledDensity includes the user's font size setting, and adding 0.5 before truncating
     * rounds, so 14sp at 2.0 gives 28px.
     */
    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun px2sp(context: Context, pxValue: Float): Float = pxValue / context.resources.displayMetrics.scaledDensity
}
