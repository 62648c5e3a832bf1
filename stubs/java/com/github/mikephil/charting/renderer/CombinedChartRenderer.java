// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Bars first, lines over them. */
public class CombinedChartRenderer extends DataRenderer {
    private final DataRenderer[] mRenderers;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        // The order is fixed here, bars then lines, while MPAndroidChart builds its renderers from
        // the chart's draw order set by setDrawOrder.
        mRenderers = new DataRenderer[]{
                new BarChartRenderer(chart, animator, viewPortHandler),
                new LineChartRenderer(chart, animator, viewPortHandler)};
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawValues(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        for (DataRenderer r : mRenderers) r.drawHighlighted(c, indices);
    }
}
