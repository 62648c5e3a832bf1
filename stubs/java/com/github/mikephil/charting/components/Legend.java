// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.components;

/** The legend switch; every caller turns the legend off, so no legend is drawn. */
public class Legend extends ComponentBase {
}
