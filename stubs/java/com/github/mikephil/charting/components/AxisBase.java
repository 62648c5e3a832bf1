// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/** Range, label positions, grid and formatter of one axis. */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = Utils.convertDpToPixel(1f);
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = Utils.convertDpToPixel(1f);
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mGranularityEnabled = false;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    /** Space added below / above the data range, as a share of the range (0.1 = 10%). */
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    /** Values that get a label and a grid line, from the last computeEntries(). */
    public float[] mEntries = new float[0];

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getGridColor() { return mGridColor; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }

    /** Number of labels (2 to 25); with force the labels are spread evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() { return mLabelCount; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }

    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }

    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter() { };
        return mAxisValueFormatter;
    }

    /** Sets the axis range from the data range, keeping the minimum / maximum the caller set. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            if (!mCustomAxisMax) max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        float range = Math.abs(max - min);
        if (!mCustomAxisMin) min -= range * mSpaceMin;
        if (!mCustomAxisMax) max += range * mSpaceMax;
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** Works out the labelled values for the current range. */
    public void computeEntries() {
        float min = mAxisMinimum, max = mAxisMaximum;
        double range = Math.abs(max - min);
        // A zero or infinite range gives one label at the minimum here, while the library's axis
        // renderer gives no labels in that case.
        if (range == 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[]{min};
            return;
        }
        if (mForceLabels) {
            int n = mLabelCount;
            float interval = (float) range / (n - 1);
            mEntries = new float[n];
            for (int i = 0; i < n; i++) mEntries[i] = min + i * interval;
            return;
        }
        double interval = range / mLabelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        int digit = (int) (interval / magnitude);
        // The raw step is rounded up to a whole digit at its magnitude, so 13.3 becomes 20. The
        // library first rounds it to the nearest significant digit, which gives 10.
        interval = digit > 5 ? 10 * magnitude : Math.ceil(interval / magnitude) * magnitude;
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int n = (int) Math.max(0, Math.round((last - first) / interval) + 1);
        mEntries = new float[n];
        for (int i = 0; i < n; i++) mEntries[i] = (float) (first + i * interval);
    }
}
