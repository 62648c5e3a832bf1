// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

/** A selected value: its x/y, its pixel position and the index of its data set in the chart data. */
public class Highlight {
    private final float mX;
    private final float mY;
    private float mXPx;
    private float mYPx;
    private final int mDataSetIndex;
    private final YAxis.AxisDependency mAxis;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        mX = x;
        mY = y;
        mXPx = xPx;
        mYPx = yPx;
        mDataSetIndex = dataSetIndex;
        mAxis = axis;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getXPx() { return mXPx; }
    public float getYPx() { return mYPx; }
    public int getDataSetIndex() { return mDataSetIndex; }
    public YAxis.AxisDependency getAxis() { return mAxis; }

    /** Updates the pixel position where the highlight was last drawn. */
    public void setDraw(float x, float y) {
        mXPx = x;
        mYPx = y;
    }

    /** Same data set and same value. */
    public boolean equalTo(Highlight h) {
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mX == mX && h.mY == mY;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
