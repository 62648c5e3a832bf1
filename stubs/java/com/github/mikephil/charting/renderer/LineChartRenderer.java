// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the line data sets: line, fill below it, circles, and the highlight lines. */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Pixel x/y pairs of the set's entries. */
    protected float[] pixels(ILineDataSet set) {
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() < 1) continue;
            float[] pts = pixels(set);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                // Only HORIZONTAL_BEZIER is curved in this stub; every other mode, STEPPED and
                // CUBIC_BEZIER included, is drawn as straight segments, unlike the library, which
                // draws steps and cubic curves.
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = pts[i - 2] + (pts[i] - pts[i - 2]) / 2f;
                    line.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    line.lineTo(pts[i], pts[i + 1]);
                }
            }
            if (set.isDrawFilledEnabled() && pts.length > 2) drawFilled(c, set, line, pts);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setShader(null);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(line, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                // Circles here always use a fixed 4 dp radius in the line colour, unlike the
                // library, which uses the set's circle radius and circle colours.
                for (int i = 0; i < pts.length; i += 2) c.drawCircle(pts[i], pts[i + 1], Utils.convertDpToPixel(4f), mRenderPaint);
            }
        }
    }

    /** Fills between the line and the bottom of the content with the fill drawable, or the line colour at low alpha. */
    protected void drawFilled(Canvas c, ILineDataSet set, Path line, float[] pts) {
        // The fill always reaches the content bottom in this stub, unlike the library, which fills
        // to the position given by the set's fill formatter.
        float bottom = mViewPortHandler.contentBottom();
        Path fill = new Path(line);
        fill.lineTo(pts[pts.length - 2], bottom);
        fill.lineTo(pts[0], bottom);
        fill.close();
        Drawable d = set.getFillDrawable();
        if (d != null) {
            int save = c.save();
            c.clipPath(fill);
            d.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) bottom);
            d.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            // Without a drawable, this stub uses the line colour at a fixed alpha of 85, unlike
            // the library, which uses the set's fill colour and fill alpha.
            mRenderPaint.setColor((set.getColor() & 0x00ffffff) | (85 << 24));
            c.drawPath(fill, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            // Values are drawn for every set and entry here, unlike the library, which skips sets
            // whose value drawing is disabled.
            float[] pts = pixels(set);
            for (int i = 0; i < set.getEntryCount(); i++) drawValueAndIcon(c, set, set.getEntryForIndex(i), pts[i * 2], pts[i * 2 + 1]);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null || mChart.getData() == null) return;
        for (Highlight h : indices) {
            Object set = mChart.getData().getDataSetByIndex(h.getDataSetIndex());
            // The set's highlight-enabled flag is not checked here, unlike the library, which
            // skips sets with highlighting turned off.
            if (!(set instanceof ILineDataSet)) continue;
            Entry e = mChart.getData().getEntryForHighlight(h);
            if (e == null) continue;
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(((ILineDataSet) set).getAxisDependency()).pointValuesToPixel(pt);
            h.setDraw(pt[0], pt[1]);
            drawHighlightLines(c, pt[0], pt[1], (ILineDataSet) set);
        }
    }

    /** Vertical line over the content height and horizontal line over its width, through (x, y). */
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        mHighlightPaint.setColor(set.getHighLightColor());
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        Path path = new Path();
        if (set.isVerticalHighlightIndicatorEnabled()) {
            path.moveTo(x, mViewPortHandler.contentTop());
            path.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(path, mHighlightPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            path.reset();
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(path, mHighlightPaint);
        }
    }
}
