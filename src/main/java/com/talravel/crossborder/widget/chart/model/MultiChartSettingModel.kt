/*
 * Bundles the chart view, marker, date and no-data views and per-line entry lists for one
 * multi-line LineChart into a single value. The views are fixed at construction, while the data,
 * line mode, fill flag and context stay reassignable.
 */
package com.talravel.crossborder.widget.chart.model

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.talravel.aidata.common.widget.ChartSquareView
import com.talravel.crossborder.widget.chart.MultiLineChartUIOptionBean

/**
 * lineType defaults to horizontal bezier curves and hasFillDrawable defaults to true.
 * uiOptionBeanList and context have no defaults, so every construction must pass them.
 */
data class MultiChartSettingModel(
    val chartView: LineChart,
    val markerLinear: LinearLayout,
    val markerSv: ChartSquareView,
    val tvDate: TextView,
    val llNoData: LinearLayout,
    var lineType: LineDataSet.Mode? = LineDataSet.Mode.HORIZONTAL_BEZIER,
    var hasFillDrawable: Boolean = true,// 默认有填充
    val countRvList: RecyclerView? = null,
    var linkedDataList: List<ArrayList<Entry>>? = null,
    var typeList: List<String>? = null,
    var uiOptionBeanList: List<MultiLineChartUIOptionBean>?,
    var context: Context,
    var lineView: View? = null,
    val iconView: View? = null
)
