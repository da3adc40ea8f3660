// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts.Chart): a View that keeps
// its data and settings and draws them plainly: the legend as one row at the top, then the data in
// the rest (drawData of each chart kind). No gestures and no animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected T mData;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected boolean touchEnabled = true;
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraTopOffset(float offset) {
        offsetTop = offset;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    /** No animation: the chart is drawn complete. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (300 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) return;
        float top = (offsetTop + 4) * density;
        if (legend.isEnabled()) {
            paint.setTextSize(legend.getTextSize() * density);
            float x = offsetLeft * density + 8 * density;
            float y = top - paint.ascent();
            for (DataSet<?> set : mData.getDataSets()) {
                paint.setColor(set.getColor(0));
                canvas.drawCircle(x + 4 * density, y - paint.getTextSize() / 3, 4 * density, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(String.valueOf(set.getLabel()), x + 12 * density, y, paint);
                x += paint.measureText(String.valueOf(set.getLabel())) + 24 * density;
            }
            top = y + paint.descent() + 4 * density;
        }
        drawData(canvas, new RectF(offsetLeft * density + 8 * density, top,
                getWidth() - (offsetRight + 8) * density, getHeight() - (offsetBottom + 8) * density));
    }

    /** Draws the data inside area. */
    protected abstract void drawData(Canvas canvas, RectF area);
}
