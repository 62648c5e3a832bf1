// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.animation;

/** Animation phases; the callers animate nothing, so both phases stay at 1 (fully drawn). */
public class ChartAnimator {
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
