package com.talravel.crossborder.widget.chart

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.talravel.aidata.common.widget.ChartSquareView

import java.util.ArrayList

/**
 * @Description:联动数据可变类
 */
data class MultiChartSettingModel(
        val chartView: LineChart, val markerLinear: LinearLayout,
        val markerSv: ChartSquareView, val tvDate: TextView,
        val llNoData: LinearLayout, var lineType: LineDataSet.Mode? = LineDataSet.Mode.HORIZONTAL_BEZIER,
        var hasFillDrawable: Boolean = true, val countRvList: RecyclerView? = null,
        var linkedDataList: List<ArrayList<Entry>>? = null,
        var typeList: List<String>? = null,
        var uiOptionBeanList: List<MultiLineChartUIOptionBean>?,
        var context: Context,
        var lineView: View? = null,
        val iconView: View? = null,
)
