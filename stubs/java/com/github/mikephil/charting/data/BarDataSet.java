// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.data;

import java.util.List;

/** Bars for the entries, in one colour or a vertical gradient. */
public class BarDataSet extends DataSet<BarEntry> {
    private boolean mGradient = false;
    private int mGradientStart;
    private int mGradientEnd;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Bars run from startColor at their top to endColor at their base. */
    public void setGradientColor(int startColor, int endColor) {
        mGradient = true;
        mGradientStart = startColor;
        mGradientEnd = endColor;
    }

    @Override
    public void setColor(int color) {
        super.setColor(color);
        mGradient = false;
    }

    public boolean isGradient() { return mGradient; }
    public int getGradientStartColor() { return mGradientStart; }
    public int getGradientEndColor() { return mGradientEnd; }
}
