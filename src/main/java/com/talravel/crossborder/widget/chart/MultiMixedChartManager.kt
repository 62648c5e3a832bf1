/*
 * Draws an MPAndroidChart CombinedChart that overlays line and bar series. There is one series for
 * each list in the setting model's linkedDataList, styled by the uiOptionBeanList entry at the
 * same index. initChartView styles the axes and installs a selection listener, then checkData
 * toggles the no-data view and sets the label count before setDataLineSet builds the CombinedData.
 * On a tap, the listener picks the entry at that x that sits highest relative to its own Y axis,
 * re-highlights it if needed, and setMarker places the marker, icon and line views over it.
 * setRecyclerView fills the date text and the per-series count list, and refreshChartData repeats
 * the check and rebuild for a new model without restyling.
 */
package com.talravel.crossborder.widget.chart

import android.graphics.Color
import android.graphics.PointF
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Transformer
import com.talravel.aidata.common.utils.RomUtil
import com.talravel.aidata.common.widget.ChartSquareView
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.UnTouchableRecyclerView

/**
 * View references come from the constructor model, but mSettingModel stays null until
 * initChartView or refreshChartData runs, so until then the data-reading methods find no series.
 */
class MultiMixedChartManager(model: MultiMixedChartSettingModel) {
    private lateinit var mLlNoData: LinearLayout
    private lateinit var mChartView: CombinedChart
    /**
     * Optional list of per-series values; when it is an UnTouchableRecyclerView, setDataLineSet
     * hands it this chart.
     */
    private var mCountRvList: RecyclerView? = null
    private var mSettingModel:MultiMixedChartSettingModel? = null
    private lateinit var mTvData: TextView
    /**
     * Optional overlay views shown with the marker; a non-null mLineView also makes getLineData
     * give the line's built-in highlight the colour black_00_00 instead of a series colour.
     */
    private var mLineView: View? = null
    private var mIconView: View? = null
    private var mSelectedHighLight: Highlight? = null
    /**
     * Entry marked by the last selection; its icon is cleared on each new selection and on
     * deselection.
     */
    private var mSelectedEntry: Entry? = null
    private lateinit var mMarkerLinear: LinearLayout
    private lateinit var mMarkerSv: ChartSquareView

    /**
     * Fills the lateinit views at construction so that checkData, which initChartView calls before
     * reassigning them, can already touch the marker and no-data views.
     */
    init {
        mCountRvList = model.countRvList
        mTvData = model.tvDate
        mMarkerSv = model.markerSv
        mMarkerLinear = model.markerLinear
        mChartView = model.chartView
        mLlNoData = model.llNoData
        mLineView = model.lineView
        mIconView = model.iconView
    }

    /**
     * Stores the model and runs checkData first; when there is no data it returns right after
     * showing the no-data layout, so the chart styling and the listener are not set up on that
     * call.
     */
    fun initChartView(model: MultiMixedChartSettingModel) {
        this.mSettingModel = model
        if (checkData()){
            return
        }

        mCountRvList = model.countRvList
        mTvData = model.tvDate
        mMarkerSv = model.markerSv
        mMarkerLinear = model.markerLinear
        mChartView = model.chartView
        mLlNoData = model.llNoData
        // Forgetting the previous selection keeps the listener from clearing an icon on an entry
        // that belongs to old data.
        mSelectedEntry = null
        mSelectedHighLight = null
        mLineView = model.lineView
        mIconView = model.iconView

        // Drops old data and highlights before restyling and rebuilding.
        this.mSettingModel?.chartView?.clear()
        with(mChartView) {
            setDrawBorders(false) //设置是否显示图表的边框
            setBackgroundColor(Color.WHITE) //背景色为白色
            setTouchEnabled(true) //图表触摸事件
            setScaleEnabled(false) //是否可缩放
            setDrawGridBackground(false) //是否显示表格颜色
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.yOffset = 3f
            xAxis.typeface = AppUtils.getDefaultTypeface()
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false) //是否绘制坐标轴的线，即含有坐标的那条线，默认true
            xAxis.isGranularityEnabled = false //不限制坐标间隔粒度
            // Starting half a unit before x=0 leaves room left of the first bar or point;
            // getBarData sets the matching end at size - 0.5.
            xAxis.axisMinimum = -0.5f
            xAxis.textColor = ContextCompat.getColor(App.instance, R.color.gray_ad)
            if (RomUtil.isMiui()) {
                xAxis.textSize = 10f
            } else {
                xAxis.textSize = 12f
            }

            // Labels come only from the first non-empty series: the axis value becomes an index,
            // and an in-range entry carrying a MultiMixedChartDataBean is labelled with its date
            // as month-day. Anything else gives an empty label.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val entries: ArrayList<Entry>? =
                        mSettingModel?.linkedDataList?.map { it }?.filter { it.isNotEmpty() }
                            ?.toList()?.firstOrNull()
                    if (entries.isNullOrEmpty()) {
                        return ""
                    }
                    var str = ""
                    val size = entries.size
                    Log.d("getFormattedValue", value.toString()+"/"+ Math.round(value).toString())
                    // With exactly seven entries the value is rounded, so 2.6 gives index 3; for
                    // any other size it is truncated, so 2.6 gives index 2.
                    val index = if (size==7)Math.round(value).toInt() else value.toInt()
                    if (size > index && index >= 0) {
                        val entry = entries[index]
                        val data = entry.data
                        if (data is MultiMixedChartDataBean)
                            str = DateUtils.formatMD(data.date)
                    }
                    return str
                }
            }

            val leftAxis: YAxis = axisLeft//获取左边Y轴
            leftAxis.setDrawGridLines(true) //是否绘制Y轴上的表格线（背景里面的横线）
            leftAxis.gridColor =
                ContextCompat.getColor(App.instance, R.color.gray_f0) //Y轴上的表格线颜色
            leftAxis.setDrawAxisLine(false) //是否绘制坐标轴的线，即含有坐标的那条线
            leftAxis.textColor = ContextCompat.getColor(App.instance, R.color.gray_ad)
            leftAxis.textSize = 12f
            leftAxis.isGranularityEnabled = true
            leftAxis.valueFormatter = LeftYAxisValueFormatter()
            // Both axes start at zero, and getBarData and getLineData only lower a minimum when a
            // series on that axis has a negative y.
            leftAxis.axisMinimum = 0f
            val rightAxis: YAxis = axisRight//获取右边Y轴
            rightAxis.setDrawGridLines(false) //是否绘制Y轴上的表格线（背景里面的横线）
            rightAxis.gridColor =
                ContextCompat.getColor(App.instance, R.color.gray_f0) //Y轴上的表格线颜色
            rightAxis.setDrawAxisLine(false) //是否绘制坐标轴的线，即含有坐标的那条线
            rightAxis.textColor = ContextCompat.getColor(App.instance, R.color.gray_ad)
            rightAxis.textSize = 12f
            rightAxis.isGranularityEnabled = true
            rightAxis.typeface = AppUtils.getDefaultTypeface()
            rightAxis.valueFormatter = RightYAxisValueFormatter()
            rightAxis.axisMinimum = 0f

            // 设置图表右下角的描述文本
            val description = Description()
            description.isEnabled = false
            isDragEnabled = true
            this.description = description

            legend.isEnabled = false

            extraLeftOffset = 20f
            extraRightOffset = 20f
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // Scans every data set for entries at the tapped x and keeps the one whose y is
                // highest as a fraction of its own axis range, so raw values on differently scaled
                // axes compare fairly. Example: y=50 on a 0–100 axis gives 0.5 and beats y=300 on
                // a 0–1000 axis, which gives 0.3.
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // Clears the icon on the previously selected entry before a new one is chosen.
                    mSelectedEntry?.icon = null
                    val x = e?.x ?: 0f
                    Log.d("oldEntry", "h?.x?:${h?.xPx}/h?.y?:${h?.yPx}")

                    var newh = h
                    var newentry = e
                    (mChartView.data as CombinedData).dataSets.forEach {
                        val dataSet = (it as IBarLineScatterCandleBubbleDataSet<*>)
                        dataSet.getEntriesForXValue(x)?.forEach { entry ->
                            if (getValuePercentRateInYaxis(
                                    entry?.y ?: 0f,
                                    this@MultiMixedChartManager.getYaxis(entry)
                                ) > getValuePercentRateInYaxis(
                                    newentry?.y ?: 0f,
                                    this@MultiMixedChartManager.getYaxis(newentry)
                                )
                            ) {
                                // When a higher entry wins, the chart resolves a new highlight at
                                // the same screen x but at pixel y 0, the top of the chart.
                                newh = mChartView.getHighlightByTouchPoint(h?.xPx ?: 0f, 0f)
                                newentry = entry
                            }
                        }
                    }
                    if (newh != null) {
                        // If the resolved highlight is at the same pixel as the delivered one, it
                        // is the winner and the marker is drawn. Otherwise highlightValue with
                        // callListener true re-enters this listener with the new highlight.
                        if (newh?.yPx == h?.yPx && h?.xPx == newh?.xPx) {
                            Log.d("newEntry", "h?.x?:${newh?.xPx}/h?.y?:${newh?.yPx}")
                            mSelectedEntry = newentry
                            setMarker(newh, newentry)
                            mChartView.invalidate()
                        } else {
                            mChartView.highlightValue(newh, true)
                        }
                    } else {
                        Log.d("newEntry", "null")
                    }
                }

                // Hides every marker view, as checkData does, and clears the icon of the last
                // selected entry.
                override fun onNothingSelected() {
                    mSelectedEntry?.icon = null
                    mSelectedHighLight = null
                    mMarkerSv.visibility = View.INVISIBLE
                    mMarkerLinear.visibility = View.INVISIBLE
                    mIconView?.visibility = View.INVISIBLE
                    mLineView?.visibility = View.INVISIBLE
                    mChartView.invalidate()
                }
            })
        }
        setDataLineSet()
    }

    /**
     * 当前数据应该对应左边的Y轴还是右边
     */
    private fun getYaxis(e: Entry?):YAxis {
        val index =
            mSettingModel?.linkedDataList?.indexOfFirst { e in it } ?: 0
        val isLeft = mSettingModel?.uiOptionBeanList?.get(index).let {
            if (it?.chartType == "bar") {
                it?.barBean?.isYDependencyLeft
            } else {
                it?.lineBean?.isYDependencyLeft
            }
        }
        return if (isLeft==true){
            mChartView.getAxis(YAxis.AxisDependency.LEFT)
        }else{
            mChartView.getAxis(YAxis.AxisDependency.RIGHT)
        }
    }

    /**
     * Maps y to its fraction of the axis range, 0 at axisMinimum and 1 at axisMaximum; y=25 on a
     * 0–100 axis gives 0.25. A null axis gives 0.
     */
    private fun getValuePercentRateInYaxis(y:Float,yaxis: YAxis?):Float{
        if (yaxis == null){
            return 0f
        }
        yaxis.axisMinimum.let {
            Log.d("getValuemin","$it"+"yaxis"+(yaxis.axisDependency == YAxis.AxisDependency.LEFT).toString())
        }
        yaxis.axisMaximum.let {
            Log.d("getValuemax","$it"+"yaxis"+(yaxis.axisDependency == YAxis.AxisDependency.LEFT).toString())
        }
        return (y - yaxis.axisMinimum)/(yaxis.axisMaximum - yaxis.axisMinimum)
    }

    /**
     * Hides the marker views, then returns true only when linkedDataList is null or empty, showing
     * the no-data layout. Otherwise it pads a one-point series and forces the x-label count to the
     * first non-empty series' size, capped at 7.
     */
    private fun checkData() : Boolean{
        val data = mSettingModel?.linkedDataList
        mMarkerSv.visibility = View.INVISIBLE
        mMarkerLinear.visibility = View.INVISIBLE
        mIconView?.visibility = View.INVISIBLE
        mLineView?.visibility = View.INVISIBLE
        if (data == null || data.isEmpty()) {
            mLlNoData.visibility = View.VISIBLE
            mChartView.visibility = View.INVISIBLE
            return true
        }else{
            val entries = data .map { it }.filter { it.isNotEmpty() }.toList().firstOrNull()
            // entries is the model's own list, so after replaceSingleData pads it the size read
            // below is 2, and two labels are requested.
            if (entries?.size == 1){
                replaceSingleData()
            }
            val size = entries?.size ?: 0
            if (size < 7) {
                mChartView.xAxis.setLabelCount(size, true)
            } else {
                mChartView.xAxis.setLabelCount(7, true)
            }
            mLlNoData.visibility = View.GONE
            mChartView.visibility = View.VISIBLE
        }
        return false
    }

    /**
     * 只有一个数据时，在前面补一个 x = 0 的空点，原数据的 x 改为 1
     */
    private fun replaceSingleData() {

        mSettingModel?.linkedDataList?.forEach {
            if (it.size == 1){
                val data = it[0].data
                val entry = Entry(0f, 0f, data)
                it.add(0,entry)
                it[1].x = 1f
            }
        }
    }

    /**
     * Builds one CombinedData by series type and skips series whose option is missing or is
     * neither "line" nor "bar". CombinedData.setData for a type replaces any earlier data of that
     * type, so only the last line series and the last bar series are drawn.
     */
    private fun setDataLineSet() {
        val combinedDataNew = CombinedData()
        (mCountRvList as? UnTouchableRecyclerView)?.mCombinedChart = mChartView

        mSettingModel?.linkedDataList?.forEachIndexed { index,value ->

            val uiOptionBean = mSettingModel?.uiOptionBeanList?.get(index)

            when (uiOptionBean?.chartType) {
                "line" -> {
                    combinedDataNew.setData(getLineData(index,value))
                }
                "bar" -> {
                    combinedDataNew.setData(getBarData(index,value))
                }
            }
        }

        // The date text and count list start from the first entry of the first series, and
        // highlightValue(null, true) clears any selection, which fires onNothingSelected.
        val entry = mSettingModel?.linkedDataList?.getOrNull(0)?.getOrNull(0)
        setRecyclerView(entry)
        mChartView.data = combinedDataNew
        mChartView.invalidate()
        mChartView.highlightValue(null, true)
    }

    /**
     * Each list entry must already be a BarEntry, because it is cast as it is copied into the bar
     * set.
     */
    private fun getBarData(index: Int, value: ArrayList<Entry> ): BarData {
        val chartData: BarData

        // Ends the x range half a unit after the last index to match the -0.5 start: seven entries
        // give -0.5 to 6.5, which centres each bar on its index.
        mChartView.xAxis.axisMaximum =value.size - 0.5f

        val values: ArrayList<BarEntry> = ArrayList(value.size)
        //找出bar对应坐标范围
        var min = 0f
        // The lowest y starts at 0, so only negative values can lower the axis minimum.
        value.forEach {
            if (it.y < min){
                min = it.y
            }
            values.add(it as BarEntry)
        }
        val set1 = BarDataSet(values, "")

        val uiOptionBean = this@MultiMixedChartManager.mSettingModel?.uiOptionBeanList?.getOrNull(index)?.barBean
        // Options with an end colour give a gradient from the start colour to the end colour,
        // options without one give a solid start colour, and no options give the default red
        // gradient.
        if(uiOptionBean !=null){
            if (uiOptionBean.endColor != null) {
                set1.setGradientColor(AppUtils.getResource().getColor(uiOptionBean.startColor),
                        AppUtils.getResource().getColor(uiOptionBean.endColor))
            } else {
                set1.color = AppUtils.getResource().getColor(uiOptionBean.startColor)
            }
        }else{
            set1.setGradientColor(AppUtils.getResource().getColor(R.color.red_ff7272),AppUtils.getResource().getColor(R.color.red_ffadad))
        }
        // The chosen axis's minimum only ever decreases, so it keeps a lower value already set by
        // another series or by an earlier build.
        if (uiOptionBean!=null && uiOptionBean.isYDependencyLeft) {
            if (min < mChartView.axisLeft.axisMinimum) {
                mChartView.axisLeft.axisMinimum = min
            }
            set1.axisDependency = YAxis.AxisDependency.LEFT
        }else{
            if (min < mChartView.axisRight.axisMinimum) {
                mChartView.axisRight.axisMinimum = min
            }
            set1.axisDependency = YAxis.AxisDependency.RIGHT
        }
        set1.highLightColor = ContextCompat.getColor(App.instance,uiOptionBean?.startColor ?: R.color.red_ff7272)
        chartData = BarData(set1)
        chartData.setDrawValues(false)
        // Bar width is in x-axis units, where one unit is the distance between neighbouring
        // indices.
        chartData.barWidth = uiOptionBean?.barWidth ?: 0.37f//设置柱子宽度
        return chartData
    }

    /**
     * The line set is built straight on the model's list, and mSettingModel must be non-null here
     * for lineType.
     */
    private fun getLineData(index: Int, value: ArrayList<Entry>): LineData {
        //折线
        var set1: LineDataSet? = null
        val chartData: LineData
        val values: ArrayList<Entry> = value
        set1 = LineDataSet(values, "")
        set1.lineWidth = 1.3f
        set1.setDrawCircles(false)
        set1.mode = mSettingModel!!.lineType
        set1.setDrawFilled(true)
        set1.setDrawVerticalHighlightIndicator(true)
        set1.setDrawHorizontalHighlightIndicator(false)
        //找出折线对应坐标范围
        var min = 0f
        value.forEach {
            if (it.y < min){
                min = it.y
            }
        }
        set1.setDrawIcons(true)

        val uiOptionBean = this@MultiMixedChartManager.mSettingModel?.uiOptionBeanList?.getOrNull(index)?.lineBean
        //设置高亮的宽度
        set1.highlightLineWidth = 0.5f
        // With mLineView present, the built-in highlight line gets black_00_00 and the separate
        // view marks the vertical line. Without it, the highlight uses the series' highlightColor
        // or the default red.
        if(uiOptionBean==null){
            set1.color = ContextCompat.getColor(App.instance, R.color.red_ff7272)
            if(mLineView==null){
                set1.highLightColor = ContextCompat.getColor(App.instance, R.color.red_ff7272_80)
            }else{
                set1.highLightColor = ContextCompat.getColor(App.instance, R.color.black_00_00)
            }
            //用于设置当前的折线图的背景
            set1.fillDrawable = ContextCompat.getDrawable(App.instance, R.drawable.chart_fill_bg)
        }else{
            set1.color = ContextCompat.getColor(App.instance, uiOptionBean.lineColor)
            //用于设置当前的折线图的背景
            set1.fillDrawable = ContextCompat.getDrawable(App.instance, uiOptionBean.lineShadowDrawable)
            if(mLineView==null){
                set1.highLightColor = ContextCompat.getColor(App.instance, uiOptionBean.highLightColor)
            }else{
                set1.highLightColor = ContextCompat.getColor(App.instance, R.color.black_00_00)
            }
        }
        if (uiOptionBean!=null && uiOptionBean.isYDependencyLeft) {
            if (min < mChartView.axisLeft.axisMinimum) {
                mChartView.axisLeft.axisMinimum = min
            }
            set1.axisDependency = YAxis.AxisDependency.LEFT
        }else{
            if (min < mChartView.axisRight.axisMinimum) {
                mChartView.axisRight.axisMinimum = min
            }
            set1.axisDependency = YAxis.AxisDependency.RIGHT
        }
        chartData = LineData(set1)
        chartData.setDrawValues(false)
        return chartData
    }

    /**
     * Shows the marker views, refreshes the count list for the entry, then positions each view
     * through ConstraintLayout margins taken from the highlight's pixel position.
     */
    private fun setMarker(h: Highlight?, e: Entry?) {

        if (mMarkerLinear.visibility != View.VISIBLE) {
            mMarkerLinear.visibility = View.VISIBLE
        }

        if (mMarkerSv.visibility != View.VISIBLE) {
            mMarkerSv.visibility = View.VISIBLE
        }
        if (mIconView?.visibility != View.VISIBLE) {
            mIconView?.visibility = View.VISIBLE
        }

        if (mLineView?.visibility != View.VISIBLE) {
            mLineView?.visibility = View.VISIBLE
        }
        setRecyclerView(e)

        val x = h?.xPx?.toInt() ?: 0
        val y = h?.yPx?.toInt() ?: 0

        val l = mMarkerLinear.layoutParams as ConstraintLayout.LayoutParams
        val sl = mMarkerSv.layoutParams as ConstraintLayout.LayoutParams
        val il = mIconView?.layoutParams as? ConstraintLayout.LayoutParams
        // Centres the square view on x and falls back to 9dp as its half-width before it has been
        // measured.
        var markerXTemp = x - if (mMarkerSv.measuredWidth==0) AppUtils.dp2px(9f) else mMarkerSv.measuredWidth/2

        // The card is first centred on x, then clamped. A negative left edge moves to 10px, and a
        // right edge closer than 32dp to the screen edge is pulled back. Example: screenWidth
        // 1080, card 300, 32dp = 96px, x = 1000: 1000+150+96 > 1080, so markerX = 1080-300-96-10 =
        // 674.
        var markerX = x - mMarkerLinear.width/2
        val screenWidth = AppUtils.screenWidth
        val margin10 = 10
        if (markerX<0){
            markerX = margin10
        }else if(x + mMarkerLinear.width/2 + AppUtils.dp2px(32f) > screenWidth){
            markerX = screenWidth - mMarkerLinear.width - AppUtils.dp2px(32f) - margin10
        }
        // The second check adds a 16dp+5 inset; with the numbers above, 674+300+5+48 = 1027 is not
        // greater than 1080-53 = 1027, so 674 stays.
        if (markerX + mMarkerLinear.width + 5 + AppUtils.dp2px(16f) > screenWidth - (AppUtils.dp2px(16f)+5)){
            markerX = screenWidth - AppUtils.dp2px(32f) - margin10 - mMarkerLinear.width
        }

        // Pixel y grows downward, so chart height minus y is the point's distance from the chart
        // bottom. The card sits 19dp above the point, capped at the chart height.
        val markerY = mChartView.height - y
        l.leftMargin = markerX
        l.bottomMargin = if (markerY + AppUtils.dp2px(19f) > mChartView.height) mChartView.height else markerY + AppUtils.dp2px(19f)

        mMarkerLinear.layoutParams = l

        mMarkerSv.initColor(Color.parseColor("#ffffff"))

        val markerYIcon = mChartView.height - y
        // Centres the icon vertically on the point using its laid-out height.
        il?.bottomMargin = markerYIcon - (mIconView?.height?:0) / 2

        mIconView?.layoutParams = il

        val markerYTemp = mChartView.height - y
        // The square view sits 2dp right of its centred position, and either 14dp under the top
        // cap or 5dp above the point.
        sl.leftMargin = markerXTemp + AppUtils.dp2px(2f)
        sl.bottomMargin = if (markerYTemp + AppUtils.dp2px(19f) > mChartView.height) mChartView.height - AppUtils.dp2px(14f) else markerY + AppUtils.dp2px(5f)
        mMarkerSv.layoutParams = sl
    }

    /**
     * 更新recyclerView
     */
    private fun setRecyclerView(e: Entry?) {
        val index = mSettingModel?.linkedDataList?.filter { e in it }?.firstOrNull()?.indexOf(e)?:0
        val dataBean = e?.data
        if (dataBean != null && dataBean is MultiMixedChartDataBean) {
            mTvData.text = DateUtils.formatToYMD(dataBean.date)

            val adapter: MultiChartTagCountAdapter
            // Creates the adapter and layout manager only once; later calls reuse the attached
            // adapter and only replace its data.
            if (mCountRvList?.adapter==null){
                adapter = MultiChartTagCountAdapter()
                mCountRvList?.layoutManager = LinearLayoutManager(mSettingModel!!.context)
                mCountRvList?.adapter = adapter
            }else{
                adapter = mCountRvList?.adapter as MultiChartTagCountAdapter
            }

            val list = ArrayList<MultiChartTagCountBean>()
            mSettingModel?.linkedDataList?.forEachIndexed { i, data ->
                val entry = data.getOrNull(index)
                val dataBean = entry?.data as? MultiMixedChartDataBean

                val uiOptionBean = mSettingModel?.uiOptionBeanList?.getOrNull(i)
                when (uiOptionBean?.chartType) {
                    "line" -> {
                        if (uiOptionBean?.lineBean?.isHide == false){
                            // Line rows always use blue_6b88ff and bar rows always use red_ff7272,
                            // whatever colour their series is drawn in.
                            list.add(MultiChartTagCountBean(R.color.blue_6b88ff,mSettingModel?.typeList?.getOrNull(i)?:"",dataBean?.num?:"0",dataBean?.isAmount?:false))
                        }
                    }
                    "bar" -> {
                        if (uiOptionBean?.barBean?.isHide == false){
                            list.add(MultiChartTagCountBean(R.color.red_ff7272,mSettingModel?.typeList?.getOrNull(i)?:"",dataBean?.num?:"0",dataBean?.isAmount?:false))
                        }
                    }
                }
            }
            adapter.setNewData(list)
        }
    }

    /**
     * Swaps in a new model and rebuilds with the existing styling and views. It rebuilds even when
     * checkData reports no data, which then gives an empty CombinedData.
     */
    fun refreshChartData(model: MultiMixedChartSettingModel) {
        mSettingModel = model
        checkData()
        mChartView.highlightValue(null, true)
        setDataLineSet()
    }

    fun getSettingModel(): MultiMixedChartSettingModel? {
        return mSettingModel
    }

    private fun getScreenPoint(entry: Entry?,axis: YAxis.AxisDependency): PointF {
        val val1 = entry?.x ?: 0f
        val val2 = entry?.y ?: 0f
        val pts = floatArrayOf(val1, val2)
        val viewTransformer: Transformer = mChartView.getTransformer(axis)
        //这个计算真实点在图表上的x,y坐标
        viewTransformer.pointValuesToPixel(pts)
        val x = pts[0]
        val y = pts[1]
        return PointF(x,y)
    }


}
