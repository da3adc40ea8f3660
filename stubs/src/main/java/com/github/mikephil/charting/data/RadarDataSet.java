// Stand-in for MPAndroidChart's RadarDataSet (com.github.mikephil.charting.data.RadarDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> {
    public boolean drawHighlightCircle;
    public float highlightCircleInnerRadius;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        drawHighlightCircle = enabled;
    }

    public void setHighlightCircleInnerRadius(float radius) {
        highlightCircleInnerRadius = radius;
    }
}
