/*
 * Holds the views and options for one trend line chart: the chart, the marker row and square, the
 * date and value texts, and the no-data layout. It also carries the date type, line mode, fill
 * flag, Y axis settings and the entry list. Three constructor views are exposed under different
 * property names.
 */
package com.talravel.crossborder.widget.chart

import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.talravel.aidata.common.widget.ChartSquareView

/**
 * 趋势折线图（[ChartManager]）的视图与配置：图表、指示器（marker 与小方块）、日期/数值文本、无数据布局。
 */
class ChartSettingModel(
    lineChart: LineChart,
    llContent: LinearLayout,
    tvSv: ChartSquareView,
    val tvDate: TextView,
    val tvCount: TextView,
    val llNoData: LinearLayout,
    var dateType: String? = null,
    var lineType: LineDataSet.Mode? = null,
    var hasFillDrawable: Boolean = true
) {
    val chartView: LineChart = lineChart
    val markerLinear: LinearLayout = llContent
    val markerSv: ChartSquareView = tvSv

    /** ChartManager may put a leading entry into this list. */
    @set:JvmName("assignDataList")
    var dataList: MutableList<Entry>? = null

    var invertedYAxis: Boolean = false
    var yAxisMinimum: Float? = null

    /**
     * Copies the input into a new mutable list, so entries inserted later do not touch the
     * caller's list; null clears it. The property setter carries another JVM name because it would
     * otherwise clash with this method's JVM signature.
     */
    fun setDataList(list: List<Entry>?) {
        dataList = list?.toMutableList()
    }
}
