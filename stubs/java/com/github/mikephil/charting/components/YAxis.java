// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.components;

/** A y axis on the left or right side; data sets name the axis they are drawn against. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private boolean mInverted = false;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
        mSpaceMin = 0.1f;
        mSpaceMax = 0.1f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public boolean isInverted() { return mInverted; }
    public void setInverted(boolean enabled) { mInverted = enabled; }
}
