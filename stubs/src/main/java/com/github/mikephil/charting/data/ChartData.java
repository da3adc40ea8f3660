// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data.ChartData): the data sets
// of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {
    private final List<T> dataSets;

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }
}
