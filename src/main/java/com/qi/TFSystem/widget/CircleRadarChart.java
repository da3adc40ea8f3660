package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarDataSet;

/**
 * Radar chart that marks every value with a dot: an outer circle and a smaller inner circle on top
 * of it, with colours and radii (dp) per data set.
 */
public class CircleRadarChart extends RadarChart {
    private boolean drawOuterCircle;
    private boolean drawInnerCircle;
    private float outerRadius = 5f;
    private float innerRadius = 3f;
    private int[] innerColors = new int[0];
    private int[] outerColors = new int[0];

    public CircleRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueCircle(boolean drawOuterCircle, boolean drawInnerCircle) {
        this.drawOuterCircle = drawOuterCircle;
        this.drawInnerCircle = drawInnerCircle;
        invalidate();
    }

    public void setValueCircleRadius(float outerRadius, float innerRadius) {
        this.outerRadius = outerRadius;
        this.innerRadius = innerRadius;
        invalidate();
    }

    /**
     * Colours by data set index; a data set without a colour here uses its line colour.
     */
    public void setValueCircleColor(int[] innerColors, int[] outerColors) {
        this.innerColors = innerColors;
        this.outerColors = outerColors;
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        super.drawData(canvas, area);
        if (!drawOuterCircle && !drawInnerCircle) {
            return;
        }
        // The same web as the chart draws: spokes from the top, clockwise, scaled by the y axis.
        int spokes = 0;
        float max = 0;
        for (RadarDataSet set : mData.getDataSets()) {
            spokes = Math.max(spokes, set.getEntryCount());
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (spokes < 3) {
            return;
        }
        float min = Float.isNaN(getYAxis().axisMinimum) ? 0 : getYAxis().axisMinimum;
        if (!Float.isNaN(getYAxis().axisMaximum)) {
            max = getYAxis().axisMaximum;
        }
        float span = Math.max(max - min, 1);
        float radius = Math.min(area.width(), area.height()) * 0.35f;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            RadarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                double angle = -Math.PI / 2 + 2 * Math.PI * i / spokes;
                float length = radius * Math.max(0, set.getEntryForIndex(i).getY() - min) / span;
                float x = area.centerX() + (float) Math.cos(angle) * length;
                float y = area.centerY() + (float) Math.sin(angle) * length;
                if (drawOuterCircle) {
                    paint.setColor(s < outerColors.length ? outerColors[s] : set.getColor(0));
                    canvas.drawCircle(x, y, outerRadius * density, paint);
                }
                if (drawInnerCircle) {
                    paint.setColor(s < innerColors.length ? innerColors[s] : set.getColor(0));
                    canvas.drawCircle(x, y, innerRadius * density, paint);
                }
            }
        }
    }
}
