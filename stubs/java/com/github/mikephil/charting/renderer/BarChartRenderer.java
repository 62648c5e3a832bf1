// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the bar data sets: one rectangle per entry from 0 to its y, barWidth wide. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    protected RectF barRect(BarDataSet set, Entry e) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        float y = e.getY() * mAnimator.getPhaseY();
        float[] pts = {e.getX() - half, Math.max(y, 0f), e.getX() + half, Math.min(y, 0f)};
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return new RectF(pts[0], pts[1], pts[2], pts[3]);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            mRenderPaint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                RectF r = barRect(set, e);
                mRenderPaint.setShader(set.isGradient() ? new LinearGradient(r.left, r.top, r.left, r.bottom,
                        set.getGradientStartColor(), set.getGradientEndColor(), Shader.TileMode.CLAMP) : null);
                c.drawRect(r, mRenderPaint);
            }
        }
        mRenderPaint.setShader(null);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                RectF r = barRect(set, e);
                drawValueAndIcon(c, set, e, r.centerX(), r.top);
            }
        }
    }

    /** The highlighted bar is drawn over in its set's highlight colour at alpha 120. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null || mChart.getData() == null) return;
        for (Highlight h : indices) {
            Object set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            if (!(set instanceof BarDataSet)) continue;
            Entry e = mChart.getData().getEntryForHighlight(h);
            if (e == null) continue;
            RectF r = barRect((BarDataSet) set, e);
            h.setDraw(r.centerX(), r.top);
            mRenderPaint.setShader(null);
            // Alpha is fixed at 120 here, while MPAndroidChart takes it from the data set's
            // highlight alpha, which defaults to 120.
            mRenderPaint.setColor((((BarDataSet) set).getHighLightColor() & 0x00ffffff) | (120 << 24));
            c.drawRect(r, mRenderPaint);
        }
    }
}
