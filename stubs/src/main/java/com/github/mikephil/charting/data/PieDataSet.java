// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data.PieDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float sliceSpace, selectionShift = 18f, valueLinePart1Length = 0.3f, valueLinePart2Length = 0.4f, valueLinePart1OffsetPercentage = 75f;
    public int valueLineColor = 0xff000000;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public void setSelectionShift(float shift) { selectionShift = shift; }
    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }
    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }
    public void setValueLinePart1OffsetPercentage(float percent) { valueLinePart1OffsetPercentage = percent; }
    public void setValueLineColor(int color) { valueLineColor = color; }
}
