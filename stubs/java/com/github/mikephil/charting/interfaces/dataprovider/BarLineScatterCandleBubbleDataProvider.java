// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this app's callers.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

/** What a renderer reads from its chart. */
public interface BarLineScatterCandleBubbleDataProvider {
    ChartData getData();
    Transformer getTransformer(YAxis.AxisDependency axis);
}
