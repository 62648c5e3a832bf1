// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a chart's data sets, their values/icons and the highlighted values on the canvas. */
public abstract class DataRenderer {
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public abstract void drawData(Canvas c);

    /** Draws each entry's value text above it and its icon on it, where the data set enables them. */
    public abstract void drawValues(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** Value text and icon of one entry at pixel (x, y). */
    protected void drawValueAndIcon(Canvas c, IBarLineScatterCandleBubbleDataSet<?> set, Entry e, float x, float y) {
        if (set.isDrawValuesEnabled()) {
            float v = e.getY();
            String text = v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
            c.drawText(text, x, y - Utils.convertDpToPixel(5f), mValuePaint);
        }
        Drawable icon = e.getIcon();
        if (set.isDrawIconsEnabled() && icon != null) {
            int w = icon.getIntrinsicWidth() / 2, h = icon.getIntrinsicHeight() / 2;
            icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
            icon.draw(c);
        }
    }
}
