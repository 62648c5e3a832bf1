/*
 * Describes one home monitor card with its text, resources and color. The type defaults to SITE,
 * and the number and path start empty.
 */
package com.talravel.crossborder.mvp.home.model

data class HomeMonitorFunctionItem(
        var name: String,
        var tip: String,
        var bgDrawableRes: Int,
        var imageResId: Int,
        var nextIconColor: Int,
        var functionType: HomeMonitorFunctionType = HomeMonitorFunctionType.SITE,
        var num: String = "",
        var path: String = ""
)
