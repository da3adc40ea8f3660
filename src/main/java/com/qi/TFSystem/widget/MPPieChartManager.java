package com.qi.TFSystem.widget;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Sets up a PieChart step by step: slices and colours, value text, centre hole and text,
 * description, rotation, entry labels, offsets and legend. Call invalidate() at the end to draw.
 */
public class MPPieChartManager {
    private final PieChart pieChart;
    private PieDataSet dataSet;
    private List<Integer> colors;
    private String label;
    private float sliceSpace;
    private float selectionShift;

    public MPPieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    /**
     * Slices with their colours (paired by index) and the gap between slices. selectionShift is how
     * far a tapped slice moves out; it only matters with highlighting on (see initRotation).
     */
    public void initData(List<PieEntry> entries, List<Integer> colors, String label, float sliceSpace, float selectionShift) {
        this.colors = colors;
        this.label = label;
        this.sliceSpace = sliceSpace;
        this.selectionShift = selectionShift;
        setData(entries);
    }

    /**
     * New slices with the colours from initData. Call initPercent again for the value text.
     */
    public void setData(List<PieEntry> entries) {
        dataSet = new PieDataSet(entries, label);
        dataSet.setColors(colors);
        dataSet.setSliceSpace(sliceSpace);
        dataSet.setSelectionShift(selectionShift);
        pieChart.setData(new PieData(dataSet));
    }

    /**
     * Values as percentages in the given size and colour; the line part lengths, offset and colour
     * describe the lines leading to values drawn outside the slices.
     */
    public void initPercent(boolean usePercent, float valueTextSize, int valueTextColor, float linePart1Length,
                            float linePart2Length, float linePart1OffsetPercentage, int lineColor) {
        pieChart.setUsePercentValues(usePercent);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(valueTextSize);
        dataSet.setValueTextColor(valueTextColor);
        dataSet.setValueLinePart1Length(linePart1Length);
        dataSet.setValueLinePart2Length(linePart2Length);
        dataSet.setValueLinePart1OffsetPercentage(linePart1OffsetPercentage);
        dataSet.setValueLineColor(lineColor);
    }

    /**
     * The hole in the middle (radius in percent of the chart) and the ring around it.
     */
    public void initCenter(boolean drawHole, float holeRadius, float transparentCircleRadius, int transparentCircleColor,
                           int transparentCircleAlpha) {
        pieChart.setDrawHoleEnabled(drawHole);
        pieChart.setHoleRadius(holeRadius);
        pieChart.setTransparentCircleRadius(transparentCircleRadius);
        pieChart.setTransparentCircleColor(transparentCircleColor);
        pieChart.setTransparentCircleAlpha(transparentCircleAlpha);
    }

    public void initDescription(boolean enabled, String text, float textSize, int textColor, float x, float y) {
        Description description = pieChart.getDescription();
        description.setEnabled(enabled);
        description.setText(text);
        description.setTextSize(textSize);
        description.setTextColor(textColor);
        description.setPosition(x, y);
    }

    public void initCenterText(boolean drawCenterText, String text, int textColor, float textSize) {
        pieChart.setDrawCenterText(drawCenterText);
        pieChart.setCenterText(text);
        pieChart.setCenterTextColor(textColor);
        pieChart.setCenterTextSize(textSize);
    }

    /**
     * Whether the pie can be turned by hand, its starting angle, the animation time and whether a
     * tap highlights a slice.
     */
    public void initRotation(boolean rotationEnabled, float rotationAngle, int animateMillis, boolean highlightPerTap) {
        pieChart.setRotationEnabled(rotationEnabled);
        pieChart.setRotationAngle(rotationAngle);
        pieChart.setHighlightPerTapEnabled(highlightPerTap);
        pieChart.animateY(animateMillis);
    }

    public void initEntryLabel(boolean drawEntryLabels, int color, float textSize) {
        pieChart.setDrawEntryLabels(drawEntryLabels);
        pieChart.setEntryLabelColor(color);
        pieChart.setEntryLabelTextSize(textSize);
    }

    public void initExtraOffset(float left, float top, float right, float bottom, int animateMillis) {
        pieChart.setExtraOffsets(left, top, right, bottom);
        pieChart.animateY(animateMillis);
    }

    public void initLegend(boolean enabled, Legend.LegendOrientation orientation, Legend.LegendVerticalAlignment verticalAlignment,
                           Legend.LegendHorizontalAlignment horizontalAlignment, float xEntrySpace, float yEntrySpace,
                           int textColor, float textSize) {
        Legend legend = pieChart.getLegend();
        legend.setEnabled(enabled);
        legend.setOrientation(orientation);
        legend.setVerticalAlignment(verticalAlignment);
        legend.setHorizontalAlignment(horizontalAlignment);
        legend.setXEntrySpace(xEntrySpace);
        legend.setYEntrySpace(yEntrySpace);
        legend.setTextColor(textColor);
        legend.setTextSize(textSize);
    }

    public void invalidate() {
        pieChart.invalidate();
    }
}
