package com.talravel.crossborder.widget.chart

/**
 * @Description:链接集合ui配置bean
 */
data class MultiBarChartUIOptionBean(val startColor: Int, val endColor: Int? = null,
                                     val pointColor: Int, val barWidth: Float = 0.37f,
                                     val highLightColor: Int? = null,
                                     val lineShadowDrawable: Int? = null,
                                     var isHide: Boolean = false,
                                     val isYDependencyLeft: Boolean = false)
