// Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data.DataSet): the entries of one
// series, its label and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    private final List<E> entries;
    private final String label;
    public List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    public int valueTextColor = Color.BLACK;
    public float valueTextSize = 17f;
    public boolean drawValues = true;
    public boolean drawFilled;
    public int fillColor = Color.rgb(140, 234, 255);
    public Drawable fillDrawable;

    public DataSet(List<E> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public E getEntryForIndex(int index) {
        return entries.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }
}
