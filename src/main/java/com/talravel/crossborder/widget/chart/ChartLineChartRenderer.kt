/*
 * Line-chart renderer that draws its own highlight crosshair for a data set. The vertical stroke
 * runs from the highlighted point down to the bottom of the content area. The horizontal stroke
 * spans the full content width at the point's height. Both strokes use the set's highlight colour,
 * width and dash.
 */
package com.talravel.crossborder.widget.chart

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class ChartLineChartRenderer(chart: LineDataProvider, animator: ChartAnimator,
                             viewPortHandler: ViewPortHandler) : LineChartRenderer(chart, animator, viewPortHandler) {
    override fun drawHighlightLines(
        c: Canvas?,
        x: Float,
        y: Float,
        set: ILineScatterCandleRadarDataSet<*>?
    ) {

        // One Path is shared by both strokes, so it is reset before each stroke to keep the first
        // line out of the second.
        val path = Path()

        // A null set draws nothing and leaves the paint untouched.
        if (set == null){
            return
        }else{
            // mHighlightPaint is shared, so it is restyled from the current set on every call.
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.strokeWidth = set.highlightLineWidth
            mHighlightPaint.pathEffect = set.dashPathEffectHighlight
        }

        if (set.isVerticalHighlightIndicatorEnabled) {

            // draw vertical line
            path.reset()
            path.moveTo(x, y)
            // Screen y grows downward, so this line goes from the point to the content bottom.
            path.lineTo(x, mViewPortHandler.contentBottom())

            // With a null canvas, the path is built but nothing is drawn.
            c?.drawPath(path, mHighlightPaint)
        }

        if (set.isHorizontalHighlightIndicatorEnabled) {

            // draw horizontal line
            path.reset()
            // Both ends use the point's y, which keeps the line level across the content width.
            path.moveTo(mViewPortHandler.contentLeft(), y)
            path.lineTo(mViewPortHandler.contentRight(), y)

            c?.drawPath(path, mHighlightPaint)
        }
    }

}
