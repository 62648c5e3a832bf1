// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

/** Common settings of chart parts; sizes and offsets are given in dp and kept in pixels. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mXOffset = Utils.convertDpToPixel(5f);
    protected float mYOffset = Utils.convertDpToPixel(5f);
    protected Typeface mTypeface = null;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public float getXOffset() { return mXOffset; }
    public void setXOffset(float xOffset) { mXOffset = Utils.convertDpToPixel(xOffset); }
    public float getYOffset() { return mYOffset; }
    public void setYOffset(float yOffset) { mYOffset = Utils.convertDpToPixel(yOffset); }
    public Typeface getTypeface() { return mTypeface; }
    public void setTypeface(Typeface tf) { mTypeface = tf; }
    public float getTextSize() { return mTextSize; }
    /**
     * Any size is accepted here, while MPAndroidChart first clamps it to between 6 and 24 dp
     * before converting it to pixels.
     */
    public void setTextSize(float size) { mTextSize = Utils.convertDpToPixel(size); }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
}
