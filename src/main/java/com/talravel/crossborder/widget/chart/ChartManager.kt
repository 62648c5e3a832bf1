/*
 * Draws a single-line trend chart from a list of chart entries and shows a tap-driven marker with
 * the selected point's date and value. The constructor takes the chart, marker and empty-state
 * views from a ChartSettingModel. initChartView stores the model, normalises the data and axis
 * range in checkData, configures both axes and the selection listener, then builds the line in
 * setDataLineSet. Selecting a point fills the marker texts right away and moves the marker views a
 * moment later. All methods share the stored model's dataList, which checkData may change in
 * place.
 */
package com.talravel.crossborder.widget.chart

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talravel.aidata.common.utils.NumberUtils
import com.talravel.aidata.common.widget.ChartSquareView
import com.talravel.crossborder.App
import com.talravel.crossborder.R
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import com.talravel.crossborder.mvp.e_business.model.ShopDetailTrendBean
import com.talravel.crossborder.mvp.e_business.model.TikTokShopDetailTrendBean
import com.talravel.crossborder.mvp.social_media.model.TikTokVideoDetailTrendBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.CrossBorderNumberUtils
import com.talravel.crossborder.utils.DateUtils
import com.talravel.crossborder.widget.chart.strategy.DefaultColorStrategy
import com.talravel.crossborder.widget.chart.strategy.IColorStrategy
import java.math.BigDecimal
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Views are captured once from the constructor model; later models passed to initChartView only
 * supply data and options, not new views.
 */
class ChartManager(model: ChartSettingModel, colorStrategy: IColorStrategy = DefaultColorStrategy()) {

    private val mMarkerSv: ChartSquareView
    private val mMarkerLinear: LinearLayout
    private val mChartView: LineChart
    private val mLlNoData: LinearLayout
    /**
     * Set by initChartView and refreshChartData before checkData reads its dataList; null until
     * one of them runs.
     */
    private var mSettingModel: ChartSettingModel? = null
    /**
     * Remembers the entry whose icon was set, so the next selection or clear can remove that icon
     * first.
     */
    private var mSelectedEntry: Entry? = null
    /**
     * Fixed at construction; "周" and "月" change the x label count, and "周" also changes how axis
     * values map to entry indexes.
     */
    private var mDateType: String? = null
    private val mTvCount: TextView
    private val mTvData: TextView
    var mTrendType: String = "1"
    var colorStrategy: IColorStrategy
    /**
     * Read on every left-axis label, so it can be assigned after initChartView; when null, labels
     * are whole numbers.
     */
    var yAxisValueFormatter: ValueFormatter? = null

    init {
        mTvCount = model.tvCount
        mTvData = model.tvDate
        this.mMarkerSv = model.markerSv
        this.mMarkerLinear = model.markerLinear
        this.mChartView = model.chartView
        this.mLlNoData = model.llNoData
        this.mDateType = model.dateType
        this.colorStrategy = colorStrategy
    }

    @SuppressLint("SetTextI18n")
    fun initChartView(model: ChartSettingModel) {
        // Must be stored before checkData, which reads dataList from this field.
        mSettingModel = model

        // The returned empty flag is ignored here; the chart is still configured, and the no-data
        // view covers it when the list is empty.
        checkData()

        mSettingModel?.chartView?.clear()
        //边框不可见
        mChartView.setDrawBorders(false)
        //设置背景色
        mChartView.setBackgroundColor(Color.WHITE)
        //触摸可用
        mChartView.setTouchEnabled(true)
        //禁止缩放
        mChartView.setScaleEnabled(false)
        //网格背景不可见
        mChartView.setDrawGridBackground(false)
        //底部x轴线
        mChartView.xAxis.position = XAxis.XAxisPosition.BOTTOM
        //x轴标签偏移
        mChartView.xAxis.yOffset = -3.0f
        mChartView.xAxis.setDrawGridLines(false)
        mChartView.xAxis.setDrawAxisLine(false)
        mChartView.xAxis.setGranularityEnabled(false)
        mChartView.xAxis.textColor = ContextCompat.getColor(App.instance, R.color.gray_ad)
        mChartView.xAxis.textSize = 12f
        mChartView.xAxis.typeface = AppUtils.getDefaultTypeface()
        // Turns an x-axis value into an entry index by rounding to one decimal and dividing by
        // 0.9, then shows that entry's month and day.
        mChartView.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val entries = mSettingModel?.dataList
                if (entries.isNullOrEmpty()) return ""
                val b = BigDecimal(value.toDouble())
                // HALF_UP at one decimal, e.g. 0.94 becomes 0.9, which divides to index 1; 0.0
                // gives index 0.
                val index = b.setScale(1, BigDecimal.ROUND_HALF_UP)
                val size = entries.size
                if (mDateType == "周") Log.e("mDateType", "b.toDouble()/0.9=" + index.toDouble() / 0.9 + "/size=" + size)
                // Returns no label when the rounded value is past the list end, and, outside
                // weekly mode, also when the scaled index is past it.
                if (size <= index.toDouble() || (size <= (index.toDouble() / 0.9).toInt() && mDateType != "周")) return ""
                // In weekly mode the scaled index is used while it is in range; otherwise the
                // rounded value itself is the index.
                val entry: Entry = if (size > (index.toDouble() / 0.9).toInt() || mDateType != "周") {
                    entries[(index.toDouble() / 0.9).toInt()]
                } else {
                    entries[index.toDouble().toInt()]
                }
                var data:String = ""
                val obj = entry.data
                // Each bean type stores its date in a different field; any other data, such as a
                // padding entry's date string, leaves the label empty.
                when (obj) {
                    is GoodsTrendBean.GoodsTrend -> {
                        data = DateUtils.formatMD(obj.recordDate)
                    }
                    is TikTokShopDetailTrendBean -> {
                        data = DateUtils.formatMD(obj.recordDate)
                    }
                    is TikTokVideoDetailTrendBean -> {
                        data = DateUtils.formatMD(obj.pt)
                    }
                    is ShopDetailTrendBean -> {
                        data = DateUtils.formatMD(obj.recordDate ?: obj.date)
                    }
                }
                return data
            }

        }
        //获取左边Y轴
        val leftAxis = mChartView.axisLeft
        //设置右边为不可用的状态
        mChartView.axisRight.isEnabled = false
        //设置反转Y轴
        leftAxis.isInverted = model.invertedYAxis
        // Clearing first stops a minimum from an earlier call from lingering; it also drops a
        // minimum checkData set for a narrow range, so only yAxisMinimum is kept.
        leftAxis.resetAxisMinimum()
        if (model.yAxisMinimum != null) {
            // The null check above makes the 0f fallback unreachable.
            leftAxis.axisMinimum = model.yAxisMinimum?:0f
        }
        leftAxis.yOffset = -5f
        //Y轴网格线可见
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ContextCompat.getColor(App.instance, R.color.gray_f0)
        //轴线不可见
        leftAxis.setDrawAxisLine(false)
        leftAxis.textColor = ContextCompat.getColor(App.instance, R.color.gray_ad)
        leftAxis.textSize = 12f
        leftAxis.setGranularityEnabled(true)
        leftAxis.typeface = AppUtils.getDefaultTypeface()
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (yAxisValueFormatter != null) {
                    yAxisValueFormatter!!.getFormattedValue(value)
                } else {
                    String.format("%.0f", value)
                }
            }
        }
        //隐藏描述
        val description = Description()
        description.isEnabled = false
        mChartView.description = description
        //隐藏图例
        mChartView.legend.isEnabled = false
        //设置指示器
        mChartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                mSelectedEntry?.icon = null
                //隐藏指示器
                mMarkerSv.visibility = View.INVISIBLE
                mMarkerLinear.visibility = View.INVISIBLE
                mChartView.invalidate()
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The old entry's icon is removed before the new one is remembered.
                mSelectedEntry?.icon = null
                mSelectedEntry = e
                e?.icon = ContextCompat.getDrawable(App.instance, colorStrategy.getSelectIcon())
                setMarkerData(e)
                // setMarker reads the marker's measuredWidth, so it runs 100 ms later, after the
                // new text from setMarkerData has had a chance to be laid out.
                AppUtils.runOnUIDelayed({ setMarker(h, e) }, 100)
                mChartView.invalidate()
            }
        })
        // Runs last so the line data is attached after the axes and listener are set up.
        setDataLineSet()
    }

    /**
     * 检查数据并设置Y轴范围和X轴标签数，无数据时显示空页面并返回true
     */
    @SuppressLint("SetTextI18n")
    private fun checkData(): Boolean {
        //防止点击穿透
        mLlNoData.setOnClickListener { }
        val entries = mSettingModel?.dataList
        // Marker texts start with the first entry's values; with no data the call sees null and
        // leaves the texts unchanged.
        setMarkerData(entries?.getOrNull(0))
        mSelectedEntry?.icon = null
        mMarkerSv.initnoPaint()
        mMarkerSv.invalidate()
        //隐藏指示器
        mMarkerSv.visibility = View.GONE
        mMarkerLinear.visibility = View.INVISIBLE
        mChartView.invalidate()

        if (entries.isNullOrEmpty()) {
            mLlNoData.visibility = View.VISIBLE
            return true
        } else {
            // The starting values are beaten by any real y, so after the loop min and max are the
            // actual extremes.
            var min = Int.MAX_VALUE.toFloat()
            var max = Int.MIN_VALUE.toFloat()
            for (e in entries) {
                if (e.y > max) {
                    max = e.y
                }
                if (e.y < min) {
                    min = e.y
                }
            }
            // A range of at least 1 leaves the maximum automatic; a smaller range is pinned to
            // whole numbers, e.g. values 2.3 and 2.6 give an axis from 2 to 3.
            if (max - min >= 1) {
                mChartView.axisLeft.resetAxisMaximum()
            } else {
                val maxCount = ceil(max.toDouble()).toFloat()
                val minCount = floor(min.toDouble()).toFloat()
                // 最大值与最小值相同时上下各扩展1
                if (maxCount == minCount) {
                    mChartView.axisLeft.axisMaximum = maxCount + 1
                    mChartView.axisLeft.axisMinimum = minCount - 1
                } else {
                    mChartView.axisLeft.axisMaximum = maxCount
                    mChartView.axisLeft.axisMinimum = minCount
                }
            }

            // A single point is moved to x = 1 and a zero point is inserted at x = 0, so a line
            // can be drawn; this changes dataList itself.
            if (entries.size == 1) {
                val entry = entries[0]
                entry.x = 1f
                val obj = entry.data
                val date: String = when (obj) {
                    is GoodsTrendBean.GoodsTrend -> {
                        DateUtils.formatMD(obj.recordDate)
                    }
                    is TikTokShopDetailTrendBean -> {
                        DateUtils.formatMD(obj.recordDate)
                    }
                    is TikTokVideoDetailTrendBean -> {
                        DateUtils.formatMD(obj.pt)
                    }
                    is ShopDetailTrendBean -> {
                        DateUtils.formatMD(obj.recordDate ?: obj.date)
                    }
                    else -> ""
                }
                // The padding entry carries a date string rather than a bean, so setMarkerData
                // shows nothing new for it.
                entries.add(0, Entry(0f, 0f, date))
            }

            // Reset on every call because only weekly mode turns clipping avoidance on.
            mChartView.xAxis.setAvoidFirstLastClipping(false)
            //设置显示坐标数
            if (mDateType == "周") {
                mChartView.xAxis.setAvoidFirstLastClipping(true)
                // Forced counts cap labels at 3 for weeks, 5 for months and 7 otherwise; e.g. 10
                // weekly entries show 3 labels.
                mChartView.xAxis.setLabelCount(if (entries.size <= 3) entries.size else 3, true)
            } else if (mDateType == "月") {
                mChartView.xAxis.setLabelCount(if (entries.size <= 5) entries.size else 5, true)
            } else {
                if (entries.size <= 7)
                    mChartView.xAxis.setLabelCount(entries.size, true)
                else
                    mChartView.xAxis.setLabelCount(7, true)
            }
            mLlNoData.visibility = View.GONE
        }
        // False means data was present and the empty view was hidden.
        return false
    }

    private fun setDataLineSet() {
        // Reads the same dataList that checkData may have padded, so the padding entry is drawn
        // too.
        val set = LineDataSet(mSettingModel?.dataList, "")
        //设置曲线颜色
        set.color = ContextCompat.getColor(App.instance, colorStrategy.getLineColorRes())
        //设置宽度
        set.lineWidth = 1.3f
        //不绘制圆点
        set.setDrawCircles(false)

        // The line mode changes only when the model gives one; otherwise the library default
        // stays.
        if (mSettingModel?.lineType != null) {
            set.mode = mSettingModel?.lineType
        }
        //线条填充
        set.setDrawFilled(true)
        //显示竖向指示器
        set.setDrawVerticalHighlightIndicator(true)
        //不显示横轴指示器
        set.setDrawHorizontalHighlightIndicator(false)
        //设置指示器颜色
        set.highLightColor = ContextCompat.getColor(App.instance, colorStrategy.getHighLightColorRes())
        //判断是否需要显示线条填充颜色
        if (mSettingModel?.hasFillDrawable == true) {
            set.setFillDrawable(ContextCompat.getDrawable(App.instance, colorStrategy.getFillDrawable()))
        } else {
            set.setFillDrawable(AppUtils.getDrawable(android.R.color.transparent))
        }
        //加入节点
        val lineData = LineData(set)
        //不绘制数值
        lineData.setDrawValues(false)
        //设置数据
        mChartView.data = lineData
        mChartView.invalidate()
    }

    @SuppressLint("SetTextI18n")
    private fun setMarker(h: Highlight?, e: Entry?) {
        if (mMarkerLinear.visibility != View.VISIBLE)
            mMarkerLinear.visibility = View.VISIBLE
        if (mMarkerSv.visibility != View.VISIBLE)
            mMarkerSv.visibility = View.VISIBLE
        //设置SquareView的颜色
        mMarkerSv.initColor(Color.parseColor("#ffffff"))
        mMarkerSv.invalidate()
        // Pixel position of the highlighted point; a missing highlight places the marker at 0.
        val xp = h?.xPx?.toInt()?:0
        val yp = h?.yPx?.toInt()?:0
        val mMvLayoutParams = mMarkerLinear.layoutParams as ConstraintLayout.LayoutParams
        val svLayoutParams = mMarkerSv.layoutParams as ConstraintLayout.LayoutParams
        //小方块的位置,dp(9)是sv的一半
        val svMargin = xp - (if (mMarkerSv.measuredWidth == 0) AppUtils.dp2px(9f) else mMarkerSv.measuredWidth/2)
        val screenWidth = AppUtils.getScreenWidth()
        // Centres the marker layout on the point, then clamps it. E.g. screen 1080, marker 300, xp
        // 1000: 1150 exceeds 1080, so margin becomes 770; 770 + 300 + 32 dp + 10 also exceeds
        // 1080, so margin becomes 770 minus 32 dp, or 674 if 32 dp is 96 px.
        var markerMargin = xp - mMarkerLinear.measuredWidth/2

        //marker向右偏移10个像素
        if (markerMargin < 0) {
            markerMargin = 10
        } else if (xp + mMarkerLinear.measuredWidth/2 > screenWidth) {
            markerMargin = screenWidth - mMarkerLinear.measuredWidth - 10
        }
        //防止marker超出屏幕右侧
        if (markerMargin + mMarkerLinear.measuredWidth > screenWidth) {
            markerMargin = screenWidth - mMarkerLinear.measuredWidth
        } else if (markerMargin + mMarkerLinear.measuredWidth + AppUtils.dp2px(32f) + 10 > screenWidth) {
            markerMargin = screenWidth - mMarkerLinear.measuredWidth - (AppUtils.dp2px(32f) + 10)
        }
        //小方块margin和marker margin dp(5)是sv向线靠近的距离, dp(19)是mark那里向上的距离
        mMvLayoutParams.leftMargin = markerMargin
        // Bottom margins are measured from the chart's height down to the point, so the layout
        // sits 19 dp and the square 5 dp above it.
        mMvLayoutParams.bottomMargin = mChartView.height - yp + AppUtils.dp2px(19f)
        mMarkerLinear.layoutParams = mMvLayoutParams
        svLayoutParams.leftMargin = svMargin
        svLayoutParams.bottomMargin = mChartView.height - yp + AppUtils.dp2px(5f)
        mMarkerSv.layoutParams = svLayoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun setMarkerData(e: Entry?) {
        val obj = e?.data
        when (obj) {
            is GoodsTrendBean.GoodsTrend -> {
                mTvData.text =  obj.recordDate
                // Sales and price show the currency plus a formatted price; other trend types show
                // a plain count.
                mTvCount.text =  if (obj.currentTrendType == "销售额" || obj.currentTrendType == "价格") {
                    obj.currency + CrossBorderNumberUtils.getPrice(obj.originValue?:"0")
                } else {
                    CrossBorderNumberUtils.getNumber(obj.originValue?:"0")
                }
            }
            is TikTokShopDetailTrendBean -> {
                mTvData.text =  obj.recordDate
                // The trend type picks which field is shown; any unknown type shows sales volume.
                mTvCount.text = when(obj.currentTrendType) {
                            "销售额" -> {obj.currency + CrossBorderNumberUtils.getPrice(obj.saleAmount?:"0")}
                            "作品数" -> {CrossBorderNumberUtils.getNumber(obj.videoNum?:"0")}
                            "上新数" -> {CrossBorderNumberUtils.getNumber(obj.newInCount?:"0")}
                            else -> {CrossBorderNumberUtils.getNumber(obj.saleVolume?:"0")}
                        }
            }
            is TikTokVideoDetailTrendBean -> {
                mTvData.text =  obj.pt
                // Unknown show types fall back to the play count.
                mTvCount.text = NumberUtils.getNumber(when(obj.showType) {
                    "播放量" -> {obj.playCount}
                    "点赞数" -> {obj.diggCount}
                    "评论数" -> {obj.commentCount}
                    "收藏数" -> {obj.collectCount}
                    "分享数" -> {obj.shareCount}
                    else -> {obj.playCount}
                })
            }
            is ShopDetailTrendBean -> {
                mTvData.text =  obj.recordDate ?: obj.date
                // The currency and a space are prepended only when a currency is present.
                mTvCount.text =  (if (obj.currency.isNullOrEmpty()) "" else obj.currency + " ")+
                        when (obj.currentTrendType) {
                            "销售额" -> {
                                CrossBorderNumberUtils.getPrice(obj.saleAmount)
                            }
                            "平均客单价" -> {
                                CrossBorderNumberUtils.getPrice(obj.avgPrice)
                            }
                            else -> {
                                CrossBorderNumberUtils.getNumber(obj.saleVolume)
                            }
                        }
            }
        }
    }

    /**
     * Swaps in a new model without redoing axis setup, so initChartView must have run first.
     */
    private fun refreshChartData(model: ChartSettingModel) {
        mSettingModel = model
        checkData()
        // Clearing the highlight with the listener called hides the marker and drops the selected
        // icon before the data is replaced.
        mChartView.highlightValue(null, true)
        //重新赋值
        setDataLineSet()
    }

    /**
     * Returns the latest model from initChartView or refreshChartData, not the constructor model.
     */
    fun getSettingModel(): ChartSettingModel? = mSettingModel
}
