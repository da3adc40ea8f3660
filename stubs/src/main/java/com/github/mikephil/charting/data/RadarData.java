// Stand-in for MPAndroidChart's RadarData (com.github.mikephil.charting.data.RadarData).
package com.github.mikephil.charting.data;

public class RadarData extends ChartData<RadarDataSet> {
    public RadarData(RadarDataSet... dataSets) {
        super(dataSets);
    }
}
