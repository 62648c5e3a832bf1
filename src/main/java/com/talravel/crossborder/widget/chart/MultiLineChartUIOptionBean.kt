/*
 * Per-line styling for a multi-line chart: colors, shadow drawable and y-axis options.
 */
package com.talravel.crossborder.widget.chart

data class MultiLineChartUIOptionBean(
    val lineColor:Int,
    val highLightColor:Int,
    val lineShadowDrawable:Int,
    var isHide:Boolean = false,//y轴左侧不展示左侧y轴刻度，
    val isYDependencyLeft:Boolean = true//线条依赖于左侧y轴
)
