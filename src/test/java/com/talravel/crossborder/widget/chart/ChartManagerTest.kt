/*
 * Lays out the trend chart of the goods overview layout at 1000x600 and charts three points
 * through ChartSettingModel and ChartManager, the way the overview screen does. It checks that the
 * no-data view is hidden, the left axis maximum, and that the date text shows the first point's
 * record date. It then taps the third point and checks the date and count it shows. After the main
 * looper has run 200 ms ahead, the content view must be visible.
 */
package com.talravel.crossborder.widget.chart

import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.talravel.crossborder.R
import com.talravel.crossborder.databinding.LayoutGoodsOverviewBinding
import com.talravel.crossborder.mvp.e_business.model.GoodsTrendBean
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartManagerTest {

    @Test
    fun trendIsChartedAndATouchedPointIsShownInTheMarker() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutGoodsOverviewBinding.inflate(LayoutInflater.from(context))
        val chart = view.mLcTrend
        // The chart must be measured and laid out before value-to-pixel conversion can place the
        // tap on a point.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 1000, 600)
        // As GoodsOverViewFragment charts a trend: x is the point's index, y its value, the trend kept as data.
        val trend = listOf("2.2", "2.4", "2.9").mapIndexed { i, value ->
            GoodsTrendBean.GoodsTrend(recordDate = "2024-05-0${i + 1}", currentValue = value, originValue = "${i + 1}5000")
        }
        val model = ChartSettingModel(chart, view.mLlContent, view.mViewSv, tvDate = view.tvDate, tvCount = view.tvCount,
            llNoData = view.mLlNoData)
        // Each Entry carries its GoodsTrend as data, which is where the date and count texts come
        // from.
        model.dataList = trend.mapIndexed { i, t -> Entry(i.toFloat(), t.currentValue!!.toFloat(), t) }.toMutableList()
        ChartManager(model).initChartView(model)

        assertEquals(View.GONE, view.mLlNoData.visibility)
        // The values run from 2.2 to 2.9, and the expected maximum of 3 is 2.9 rounded up to a
        // whole number.
        assertEquals(3f, chart.axisLeft.axisMaximum) // a spread under 1 is widened to whole numbers
        assertEquals("2024-05-01", view.tvDate.text.toString()) // the first point until one is touched

        // Converts the third point (x 2, y 2.9) to pixels in place, so the down and up events
        // below land on it.
        val point = floatArrayOf(2f, 2.9f).also { chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(it) }
        val down = SystemClock.uptimeMillis()
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, point[0], point[1], 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, point[0], point[1], 0))
        assertEquals("2024-05-03", view.tvDate.text.toString())
        // The third point's originValue is "35000" (i = 2 gives "3" + "5000"), shown as 3.5
        // followed by 万 (10 000).
        assertEquals("3.5万", view.tvCount.text.toString())
        // The visibility check passes only after the main looper has been advanced 200 ms, not
        // right after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, view.mLlContent.visibility)
    }
}
