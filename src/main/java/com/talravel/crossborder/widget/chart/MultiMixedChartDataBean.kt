/*
 * One chart value: a nullable number string tied to a date and title, with display precision.
 */
package com.talravel.crossborder.widget.chart

data class MultiMixedChartDataBean(
    var num:String?,
    var date:String,//XE按时间的话精确到小时，day，月，年
    var title:String,
    var showPoint:Int = 2,//显示最大位数
    var isAmount:Boolean = false//是否为金钱，默认2位
)
