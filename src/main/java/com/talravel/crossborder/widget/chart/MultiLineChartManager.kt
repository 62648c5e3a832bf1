/*
 * Drives an MPAndroidChart LineChart that draws several lines sharing x positions by index, plus a
 * marker made of separate views (a card, a ChartSquareView triangle, an optional vertical line
 * view and an optional icon view) placed by ConstraintLayout margins. The constructor captures the
 * views from a MultiChartSettingModel. initChartView stores the model, validates the data,
 * configures the axes and the selection listener, then builds the datasets through setDataLineSet.
 * refreshChartData keeps that configuration and only reloads the data. A tap flows from the
 * listener into setMarker, which turns the highlight's pixel coordinates into margins; checkData
 * may rewrite the model's single-entry lists in place before datasets are built from them.
 */
package com.talravel.crossborder.widget.chart

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talravel.aidata.common.utils.RomUtil
import com.talravel.aidata.common.widget.ChartSquareView
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.widget.UnTouchableRecyclerView
import com.talravel.crossborder.widget.chart.model.MultiChartSettingModel

/**
 * 适用于一图多折线
 *
 * 使用条件说明 横坐标的数据源中含有Entry里data字段信息
 *
 * 功能点 支持DragEnabled
 */

class MultiLineChartManager constructor(model: MultiChartSettingModel) {
    /**
     * Stays null until initChartView or refreshChartData runs, so getSettingModel returns null
     * before either call.
     */
    private var mSettingModel: MultiChartSettingModel? = null

    private var mCountRvList: RecyclerView? = null
    private var mTvData: TextView? = null
    private lateinit var mMarkerSv: ChartSquareView
    private lateinit var mMarkerLinear: LinearLayout
    private lateinit var mChartView: LineChart
    private lateinit var mLlNoData: LinearLayout
    /**
     * Entry currently shown as selected; its icon is cleared on the next selection or when the
     * selection is dropped.
     */
    private var mSelectedEntry: Entry? = null
    /**
     * Only ever assigned null in this class.
     */
    private var mSelectedHighLight: Highlight? = null
    private var mLineView: View? = null
    private var mIconView: View? = null

    /**
     * Views are captured here so that checkData can toggle visibility before any model has been
     * stored; mSettingModel itself is not set here.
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

    fun getSettingModel() = mSettingModel

    /**
     * The model is stored before checkData because checkData reads it; on empty data the method
     * returns before the view fields are reassigned, so the placeholder is toggled on the views
     * from the constructor or from the previous call.
     */
    fun initChartView(model: MultiChartSettingModel) {
        mSettingModel = model
        if (checkData()) {
            return
        }
        mCountRvList = mSettingModel!!.countRvList
        mTvData = model.tvDate
        mMarkerSv = model.markerSv
        mMarkerLinear = model.markerLinear
        mChartView = model.chartView
        mLlNoData = model.llNoData
        // A new model starts with no selection.
        mSelectedEntry = null
        mSelectedHighLight = null
        mLineView = model.lineView
        mIconView = model.iconView

        //清除之前的图表数据
        mSettingModel?.chartView?.clear()

        mChartView.setDrawBorders(false)

        mChartView.setBackgroundColor(Color.WHITE)

        mChartView.isTouchEnabled = true

        // Scaling is locked while dragging is enabled further down, so the user can pan but not
        // zoom.
        mChartView.isScaleEnabled = false
        //锁定SCALE

        mChartView.setDrawGridBackground(false) // 是否显示表格颜色

        //设置XAXis Label的样式
        mChartView.xAxis.also {
            it.position = XAxis.XAxisPosition.BOTTOM
            // A negative offset pulls the bottom labels up toward the plot area.
            it.yOffset = -3f
            //底部X轴的Line是否显示 默认为true
            it.setDrawGridLines(false)
            it.setDrawAxisLine(false)
            it.isGranularityEnabled = false
            it.typeface = AppUtils.getDefaultTypeface()
            it.setTextColor(ContextCompat.getColor(App.instance, R.color.gray_ad))
            // MIUI devices get 10f labels instead of 12f.
            if (RomUtil.isMiui()) {
                it.textSize = 10f
            } else {
                it.textSize = 12f
            }
            it.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    //已改为由横轴单位填充
                    val lineBeanList =
                        mSettingModel?.linkedDataList?.firstOrNull { it.isNotEmpty() }
                    if (lineBeanList.isNullOrEmpty()) {
                        return ""
                    }
                    val action = lineBeanList.size

                    Log.d("getFormattedValue", value.toString() + "/" + Math.round(value))
                    // Exactly seven points round to the nearest index, any other count truncates:
                    // a value of 2.6 gives index 3 with seven points and 2 otherwise.
                    val index = if (action == 7) Math.round(value) else value.toInt()
                    if (action > index && index >= 0) {
                        lineBeanList[index].data
                    }
                    return ""
                }
            }
        }
        // The right axis is disabled, so only the left axis carries the light grid lines and the
        // value labels.
        val axisLeft = mChartView.axisLeft
        axisLeft.run {
            val axisRight = mChartView.axisRight
            axisRight.isEnabled = false
            //图标Y轴的Line绘制
            setDrawGridLines(true)
            gridColor = ContextCompat.getColor(App.instance, R.color.gray_f0)
            setDrawAxisLine(false)
            //左轴Label样式
            textColor = ContextCompat.getColor(App.instance, R.color.gray_ad)
            textSize = 12f
            isGranularityEnabled = true
            typeface = AppUtils.getDefaultTypeface()
            // Labels truncate toward zero, so 3.9 is shown as "3".
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
        }

        val description = Description()
        description.isEnabled = false

        mChartView.isDragEnabled = true

        mChartView.description = description
        mChartView.legend.isEnabled = false
        // Extra horizontal room so the edge labels and the marker are not clipped.
        mChartView.extraLeftOffset = 20f
        mChartView.extraRightOffset = 10f

        // On a tap, the listener finds the tapped entry's index in its own line, then scans every
        // line for the point with the largest y at that same index.
        mChartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                //清除点击Entry的ICON设置
                mSelectedEntry?.icon = null
                //记录点击点在对应数据中的下标
                val list = mSettingModel?.linkedDataList
                // If the entry is found at position 3 of any line, the index is 3; if it is in no
                // line, the index falls back to 0.
                val index = if (list != null) list.firstOrNull { it.contains(e) }?.indexOf(e) ?: 0
                else 0
                var newEntry = e
                var newHighlight = h
                //选取同一下标处Y值更大的点
                mSettingModel?.linkedDataList?.forEach {
                    // A missing entry or a null y counts as 0, and ties keep the earlier point, so
                    // a later line only wins with a strictly larger y.
                    val oldY = newEntry?.y ?: 0f
                    val newY = it?.getOrNull(index)?.y ?: 0f
                    if (oldY < newY) {
                        newEntry = it?.getOrNull(index)
                        // A fresh highlight is requested at the tapped x pixel and the top edge (y
                        // 0) of the chart.
                        newHighlight = mChartView.getHighlightByTouchPoint(h?.xPx ?: 0f, 0f)
                    }
                }
                if (null == newHighlight) {
                    return
                }
                //对点击点与绘制点进行判断,两者不等即触发选中新点
                if (newHighlight != h) {
                    // highlightValue with callListener true runs this method again with the new
                    // highlight; only a pass where no higher point replaced the tapped one goes on
                    // to set the marker.
                    mChartView.highlightValue(newHighlight, true)
                    return
                }
                Log.d(
                    "newEntry",
                    "h?.x?:0f:${h?.xPx}/h?.y?:0f${h?.yPx}"
                )
                mSelectedEntry = newEntry
                setMarker(newHighlight, newEntry)
                mChartView.run { invalidate() }
            }

            // Hides all four marker views; setDataLineSet and refreshChartData trigger this
            // through highlightValue(null, true).
            override fun onNothingSelected() {
                mSelectedEntry?.icon = null
                mSelectedHighLight = null
                mMarkerSv.visibility = View.INVISIBLE
                mMarkerLinear.visibility = View.INVISIBLE
                mIconView?.visibility = View.INVISIBLE
                mLineView?.visibility = View.INVISIBLE
                mChartView.run { invalidate() }
            }
        })
        setDataLineSet()
    }

    /**
     * 检查线条数据是否为空
     */
    private fun checkData(): Boolean {
        val list = mSettingModel?.linkedDataList
        if (list.isNullOrEmpty()) {
            mLlNoData.visibility = View.VISIBLE
            mChartView.visibility = View.INVISIBLE
            mMarkerSv.visibility = View.INVISIBLE
            mMarkerLinear.visibility = View.INVISIBLE
            mIconView?.visibility = View.INVISIBLE
            mLineView?.visibility = View.INVISIBLE
            return true
        }
        val lineBeanList = list.firstOrNull { it.isNotEmpty() }
        // 存在仅一天的数据,进行替换
        if (lineBeanList?.size == 1) {
            // This mutates the same list object, so its size is already 2 when the label count is
            // read below.
            replaceSingleData()
        }
        // The count is capped at seven and forced: 5 points give 5 labels, 30 points give 7, and a
        // single point expanded to two gives 2.
        if ((lineBeanList?.size
                ?: 0) < 7
        ) {
            //固定label的数量,防止label会根据数据量改变
            mChartView.xAxis.setLabelCount(lineBeanList?.size ?: 0, true)
        } else
            mChartView.xAxis.setLabelCount(7, true)
        mLlNoData.visibility = View.GONE
        mChartView.visibility = View.VISIBLE
        return false
    }

    /**
     * 每个单位有且只有一条数据,即仅一天的数据
     * 处理方法为拷贝该数据并插入第0位,更改X轴的数据
     */
    private fun replaceSingleData() {
        mSettingModel?.linkedDataList?.forEach { list ->
            if (list.size == 1) {
                val saveData = list[0].data
                list.add(0, Entry(0f, 0f, saveData))
                list[1].x = 1f
            }
        }
    }

    /**
     * 刷新设置chartView数据
     *
     */
    private fun setDataLineSet() {
        val dataSets = ArrayList<ILineDataSet>()

        mCountRvList?.let {
            if (it is UnTouchableRecyclerView) {
                // Hands the chart to the UnTouchableRecyclerView.
                it.mChart = mChartView
            }
        }


        mSettingModel?.let {
            it.linkedDataList?.forEachIndexed { position, list ->
                val dataSet = LineDataSet(list, "")
                dataSet.run {
                    lineWidth = 1.3f
                    setDrawCircles(false)
                    mode = it.lineType
                    setDrawFilled(true)
                    setDrawVerticalHighlightIndicator(true)
                    setDrawHorizontalHighlightIndicator(false)
                    setDrawIcons(true)
                }
                // A missing option for this position falls back to the theme colour and the
                // chart_fill_bg fill.
                it.uiOptionBeanList?.getOrNull(position).let { bean ->
                    if (null == bean) {
                        dataSet.run {
                            color = ContextCompat.getColor(App.instance, R.color.app_theme_color)
                            highlightLineWidth = .5f
                            // The highlight colour depends on whether a separate line view was
                            // supplied.
                            if (null == mLineView) {
                                highLightColor = ContextCompat.getColor(App.instance, R.color.app_theme_color_trans_80)
                            } else {
                                highLightColor = ContextCompat.getColor(App.instance, R.color.black_00_00)
                            }
                            fillDrawable =
                                ContextCompat.getDrawable(App.instance, R.drawable.chart_fill_bg)
                        }
                    } else {
                        dataSet.run {
                            color = ContextCompat.getColor(App.instance, bean.lineColor)
                            highlightLineWidth = .5f
                            fillDrawable =
                                ContextCompat.getDrawable(App.instance, bean.lineShadowDrawable)

                            if (null == mLineView) {
                                highLightColor = ContextCompat.getColor(App.instance, bean.highLightColor)
                            } else {
                                highLightColor = ContextCompat.getColor(App.instance, R.color.black_00_00)
                            }
                            // A line using bg_translate_color gets the black_00_80 highlight even
                            // when a line view exists, and is drawn dashed: 4 on, 2 off.
                            if (bean.lineShadowDrawable == R.drawable.bg_translate_color) {
                                highLightColor = ContextCompat.getColor(App.instance, R.color.black_00_80)
                                enableDashedLine(4f, 2f, 0f)
                            }
                        }
                    }
                }
                dataSets.add(dataSet)
            }
        }

        // With no datasets, the chart keeps whatever data it already had.
        if (dataSets.isEmpty()) {
            return
        }
        val entryData = mSettingModel?.linkedDataList?.getOrNull(0)?.getOrNull(0)

        setRecyclerViewData(entryData)

        val lineData = LineData(dataSets)
        lineData.setDrawValues(false)
        mChartView.data = lineData
        mChartView.invalidate()
        // Clearing the highlight with callListener true hides any marker left over from earlier
        // data.
        mChartView.highlightValue(null, true)
    }

    /**
     * 设置高亮线,  高亮点,  marker view
     */
    private fun setMarker(h: Highlight?, e: Entry?) {
        if (mMarkerLinear.visibility != View.VISIBLE)
            mMarkerLinear.visibility = View.VISIBLE
        if (mMarkerSv.visibility != View.VISIBLE)
            mMarkerSv.visibility = View.VISIBLE

        if (mIconView?.visibility != View.VISIBLE)
            mIconView?.visibility = View.VISIBLE
        if (mLineView?.visibility != View.VISIBLE)
            mLineView?.visibility = View.VISIBLE

        val positionStartX = h?.xPx?.toInt() ?: 0
        val positionStartY = h?.yPx?.toInt() ?: 0
        // Distance in pixels from the touched point down to the bottom of the chart.
        val shadowHeight = mChartView.height - positionStartY

        setRecyclerViewData(e)
        val dataBean = mMarkerLinear.layoutParams as ConstraintLayout.LayoutParams
        val triangleBean = mMarkerSv.layoutParams as ConstraintLayout.LayoutParams
        val lineBean = mLineView?.layoutParams as? ConstraintLayout.LayoutParams
        val iconBean = mIconView?.layoutParams as? ConstraintLayout.LayoutParams

        // The triangle is centred on the point using half its measured width; before it has been
        // measured, 9dp is taken as that half width.
        var triangleStartX =
            positionStartX - if (mMarkerSv.measuredWidth == 0) AppUtils.dp2px(9f) else (mMarkerSv.measuredWidth / 2)
        // 应用的有效可操作区
        val valid_width = AppUtils.getScreenWidth()
        //初步估计marker的左边距
        var dataLeft =
            positionStartX - mMarkerLinear.measuredWidth / 2
        //防止超出主屏幕
        if (dataLeft < 0) {
            dataLeft = 10
        } else if (positionStartX + mMarkerLinear.measuredWidth / 2 + AppUtils.dp2px(32f) > valid_width) {
            dataLeft =
                valid_width - mMarkerLinear.measuredWidth - AppUtils.dp2px(32f) - 10
        }
        // A second clamp keeps the card's right side at least 16dp plus 5px inside the screen.
        dataBean.leftMargin =
            if (dataLeft + 5 + mMarkerLinear.measuredWidth + AppUtils.dp2px(16f) > valid_width - (AppUtils.dp2px(
                    16f
                ) + 5)
            )
                valid_width - AppUtils.dp2px(16f) - 5 - mMarkerLinear.measuredWidth
            else
                dataLeft


        val dataBottom = mChartView.height - positionStartY

        // The card sits 19dp above the point, capped at the chart height.
        dataBean.bottomMargin = if (dataBottom + AppUtils.dp2px(19f) > mChartView.height)
            mChartView.height
        else
            dataBottom + AppUtils.dp2px(19f)

        mMarkerLinear.layoutParams = dataBean


        // The triangle is drawn in white.
        mMarkerSv.initColor(Color.parseColor("#ffffff"))

        if (null != lineBean) {
            // The vertical line view is moved to the touched x.
            lineBean.leftMargin = positionStartX
        }
        mLineView?.layoutParams = lineBean
        if (null != iconBean) {
            // The icon is centred vertically on the point: its bottom margin is the distance to
            // the chart bottom minus half the icon height.
            iconBean.bottomMargin = shadowHeight - (mIconView?.height ?: 0) / 2
        }
        mIconView?.layoutParams = iconBean

        // The triangle is shifted 2dp right and sits 5dp above the point, or at 14dp below the cap
        // when the card is capped.
        triangleBean.leftMargin = triangleStartX + AppUtils.dp2px(2f)
        triangleBean.bottomMargin = if (dataBottom + AppUtils.dp2px(19f) > mChartView.height)
            mChartView.height - AppUtils.dp2px(
                14f
            )
        else
            dataBottom + AppUtils.dp2px(5f)

        mMarkerSv.layoutParams = triangleBean

    }

    private fun setRecyclerViewData(e: Entry?) {
        val entryList = mSettingModel?.linkedDataList?.firstOrNull { it.contains(e) }
        val index = if (null != entryList) {
            entryList.indexOf(e)
        } else -1
        val title = e?.data
    }

    /**
     * Swaps in a new model and reloads the data while keeping the axis setup and listener from
     * initChartView. Unlike initChartView, it goes on to setDataLineSet even when checkData
     * reports no data, and it does not take new view references from the model.
     */
    fun refreshChartData(model: MultiChartSettingModel) {
        mSettingModel = model
        checkData()
        mChartView.run {
            // Dropping the highlight before the data changes hides the marker and clears the
            // selected entry's icon through onNothingSelected.
            highlightValue(null, true)
        }
        setDataLineSet()
    }

}
