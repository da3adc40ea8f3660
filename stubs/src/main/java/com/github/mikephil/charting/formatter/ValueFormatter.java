// Stand-in for MPAndroidChart 3.1's ValueFormatter (com.github.mikephil.charting.formatter.ValueFormatter):
// axis and value labels; whole numbers without decimals.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }
}
