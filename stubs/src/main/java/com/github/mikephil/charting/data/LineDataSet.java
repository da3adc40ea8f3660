// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data.LineDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    public Mode mode = Mode.LINEAR;
    public float lineWidth = 1f;
    public int circleColor;
    public float circleRadius = 4f;
    public boolean drawCircleHole = true;
    public float formLineWidth = 1f;
    public float formSize = 8f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColor = getColor(0);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean hole) {
        drawCircleHole = hole;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }
}
