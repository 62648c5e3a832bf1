/*
 * Gathers the views and settings one combined chart needs: chart, marker layout, square indicator,
 * date label, empty-state layout, optional legend list, line mode, fill flag, entry lists, type
 * names and UI options.
 */
package com.talravel.crossborder.widget.chart

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.talravel.aidata.common.widget.ChartSquareView

/**
 * Besides the five views, uiOptionBeanList (nullable but without a default) and context must be
 * passed; lineType defaults to horizontal Bezier and the fill drawable is on by default.
 */
data class MultiMixedChartSettingModel(
    val chartView: CombinedChart,
    val markerLinear: LinearLayout,
    val markerSv: ChartSquareView,
    val tvDate: TextView,
    val llNoData: LinearLayout,
    var lineType: LineDataSet.Mode? = LineDataSet.Mode.HORIZONTAL_BEZIER,
    var hasFillDrawable: Boolean = true,
    val countRvList: RecyclerView? = null,//lebel的显示rv
    var linkedDataList: List<ArrayList<Entry>>? = null,
    var typeList: List<String>? = null,
    var uiOptionBeanList: List<MultiMixedChartUIOptionBean>?,
    var context: Context,
    var lineView: View? = null,//y轴左侧线条，y轴为百分时候显示
    val iconView: View? = null//y轴左侧icon，y轴为百分时候显示
)
