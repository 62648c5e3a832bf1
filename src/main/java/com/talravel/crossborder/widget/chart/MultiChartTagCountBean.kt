package com.talravel.crossborder.widget.chart

//多组图表图例tag的数量
data class MultiChartTagCountBean(
    var color:Int,
    var title:String,
    var count:String,
    var isAmount:Boolean = false//count是否为货币
)
