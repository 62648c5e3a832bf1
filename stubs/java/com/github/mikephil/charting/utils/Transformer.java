// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.utils;

/** Maps values of one axis to pixels inside the content rectangle of the ViewPortHandler, and back. */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f, mDeltaX = 1f, mYMin = 0f, mDeltaY = 1f;
    private boolean mInverted = false;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value range shown on the content rectangle; an inverted axis has its minimum at the top. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean inverted) {
        mXMin = xChartMin;
        mDeltaX = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mDeltaY = deltaY == 0f ? 1f : deltaY;
        mInverted = inverted;
    }

    /** Turns x/y value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = v.contentLeft() + (pts[i] - mXMin) / mDeltaX * v.contentWidth();
            float fy = (pts[i + 1] - mYMin) / mDeltaY * v.contentHeight();
            pts[i + 1] = mInverted ? v.contentTop() + fy : v.contentBottom() - fy;
        }
    }

    /** Turns pixel pairs into x/y value pairs, in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float w = v.contentWidth() == 0f ? 1f : v.contentWidth();
            float h = v.contentHeight() == 0f ? 1f : v.contentHeight();
            pixels[i] = mXMin + (pixels[i] - v.contentLeft()) / w * mDeltaX;
            float fy = mInverted ? pixels[i + 1] - v.contentTop() : v.contentBottom() - pixels[i + 1];
            pixels[i + 1] = mYMin + fy / h * mDeltaY;
        }
    }
}
