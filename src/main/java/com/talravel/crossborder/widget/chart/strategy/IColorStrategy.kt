/*
 * Contract for chart palettes, where each getter returns an Android resource id.
 */
package com.talravel.crossborder.widget.chart.strategy

interface IColorStrategy {

    fun getLineColorRes(): Int

    fun getFillDrawable(): Int

    fun getHighLightColorRes(): Int

    fun getSelectIcon(): Int
}
