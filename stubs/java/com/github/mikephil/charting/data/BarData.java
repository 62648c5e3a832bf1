// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    /** Bar width in x units. */
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) { super(new ArrayList<>(Arrays.asList(dataSets))); }

    public float getBarWidth() { return mBarWidth; }
    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
}
