// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data.PieDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }
}
