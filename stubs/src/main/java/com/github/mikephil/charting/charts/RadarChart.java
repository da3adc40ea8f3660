// Stand-in for MPAndroidChart's RadarChart (com.github.mikephil.charting.charts.RadarChart): a web of
// one spoke per entry, each data set as a polygon (filled when asked), spoke labels from the x axis
// formatter, the scale from the y axis (or the data).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    public int webColor = Color.rgb(122, 122, 122);
    public int webColorInner = Color.rgb(122, 122, 122);
    public boolean rotationEnabled = true;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        int spokes = 0;
        float max = 0;
        for (RadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        if (spokes < 3) return;
        float min = Float.isNaN(yAxis.axisMinimum) ? 0 : yAxis.axisMinimum;
        if (!Float.isNaN(yAxis.axisMaximum)) max = yAxis.axisMaximum;
        float cx = area.centerX(), cy = area.centerY(), radius = Math.min(area.width(), area.height()) * 0.35f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        for (int ring = 1; ring <= 5; ring++) {
            final float length = radius * ring / 5f;
            paint.setColor(ring == 5 ? webColor : webColorInner);
            canvas.drawPath(polygon(spokes, cx, cy, i -> length), paint);
        }
        for (RadarDataSet set : mData.getDataSets()) {
            final float lo = min, span = Math.max(max - min, 1);
            Path shape = polygon(spokes, cx, cy, i -> i < set.getEntryCount()
                    ? radius * Math.max(0, set.getEntryForIndex(i).getY() - lo) / span : 0);
            if (set.drawFilled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.fillColor);
                canvas.drawPath(shape, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            canvas.drawPath(shape, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(xAxis.getTextSize() * density);
        paint.setColor(xAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < spokes; i++) {
            double a = -Math.PI / 2 + 2 * Math.PI * i / spokes;
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i),
                    cx + (float) Math.cos(a) * radius * 1.2f, cy + (float) Math.sin(a) * radius * 1.2f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private static Path polygon(int spokes, float cx, float cy, java.util.function.IntToDoubleFunction length) {
        Path path = new Path();
        for (int i = 0; i < spokes; i++) {
            double a = -Math.PI / 2 + 2 * Math.PI * i / spokes;
            float x = cx + (float) (Math.cos(a) * length.applyAsDouble(i));
            float y = cy + (float) (Math.sin(a) * length.applyAsDouble(i));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        return path;
    }
}
