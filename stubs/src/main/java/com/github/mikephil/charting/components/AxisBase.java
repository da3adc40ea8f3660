// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components.AxisBase): range,
// labels and grid settings of an axis. An unset minimum or maximum (NaN) follows the data.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float axisMinimum = Float.NaN;
    public float axisMaximum = Float.NaN;
    public float granularity = 1f;
    public int labelCount = 6;
    public boolean drawLabels = true;
    public boolean drawGridLines = true;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
