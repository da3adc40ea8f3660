// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart): the first data
// set as slices in its colours, with a centre hole and the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private CharSequence centerText = "";
    public boolean drawCenterText = true, drawHole = true, usePercentValues, rotationEnabled = true, drawEntryLabels = true;
    public float holeRadius = 50f, transparentCircleRadius = 55f, centerTextSize = 12f, rotationAngle = 270f;
    public int centerTextColor = Color.BLACK, transparentCircleColor = Color.WHITE, transparentCircleAlpha = 100, entryLabelColor = Color.WHITE;
    public float entryLabelTextSize = 13f;
    public boolean highlightPerTapEnabled = true;
    private final int holeColor = Color.WHITE;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean draw) { drawCenterText = draw; }
    public void setCenterTextColor(int color) { centerTextColor = color; }
    public void setCenterTextSize(float size) { centerTextSize = size; }
    public void setDrawHoleEnabled(boolean draw) { drawHole = draw; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setUsePercentValues(boolean use) { usePercentValues = use; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public void setDrawEntryLabels(boolean draw) { drawEntryLabels = draw; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        if (mData.getDataSetCount() == 0) return;
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        float r = Math.min(area.width(), area.height()) / 2;
        RectF oval = new RectF(area.centerX() - r, area.centerY() - r, area.centerX() + r, area.centerY() + r);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount() && total > 0; i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(area.centerX(), area.centerY(), r * holeRadius / 100f, paint);
        }
        if (drawCenterText) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), area.centerX(), area.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
