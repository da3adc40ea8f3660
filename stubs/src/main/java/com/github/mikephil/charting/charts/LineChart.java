// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): each data set
// as a line with dots, x labels from the x axis formatter, y range from the left axis (or the data).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    public boolean drawGridBackground = true, drawBorders, dragEnabled = true, doubleTapToZoomEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        if (!Float.isNaN(xAxis.axisMinimum)) minX = xAxis.axisMinimum;
        if (!Float.isNaN(axisLeft.axisMinimum)) minY = axisLeft.axisMinimum;
        if (!Float.isNaN(axisLeft.axisMaximum)) maxY = axisLeft.axisMaximum;
        float spanX = Math.max(maxX - minX, 1), spanY = Math.max(maxY - minY, 1);
        paint.setTextSize(xAxis.getTextSize() * density);
        float bottom = area.bottom - paint.getTextSize() - 4 * density;
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = minX; x <= maxX; x += Math.max(xAxis.granularity, 1)) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x),
                    area.left + (x - minX) / spanX * area.width(), area.bottom, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : mData.getDataSets()) {
            Path line = new Path();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth * density);
            paint.setColor(set.getColor(0));
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = area.left + (e.getX() - minX) / spanX * area.width();
                float py = bottom - (e.getY() - minY) / spanY * (bottom - area.top);
                if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
            }
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            if (set.drawFilled && set.getEntryCount() > 0) {
                Path fill = new Path(line);
                fill.lineTo(area.left + (set.getEntryForIndex(set.getEntryCount() - 1).getX() - minX) / spanX * area.width(), bottom);
                fill.lineTo(area.left + (set.getEntryForIndex(0).getX() - minX) / spanX * area.width(), bottom);
                fill.close();
                if (set.fillDrawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.fillDrawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) bottom);
                    set.fillDrawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setColor(set.fillColor);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setColor(set.circleColor);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(area.left + (e.getX() - minX) / spanX * area.width(),
                        bottom - (e.getY() - minY) / spanY * (bottom - area.top), set.circleRadius * density, paint);
            }
        }
    }
}
