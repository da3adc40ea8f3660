package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top by a 0–100 progress, with the value drawn in its middle.
 */
public class RingProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float currentProgress;

    public RingProgressView(Context context) {
        this(context, null);
    }

    public RingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values outside 0–100 are drawn as 0 or 100.
     */
    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = Math.max(0, Math.min(100, currentProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10;
        ringPaint.setStrokeWidth(stroke);
        oval.set((getWidth() - size) / 2 + stroke / 2, (getHeight() - size) / 2 + stroke / 2,
                (getWidth() + size) / 2 - stroke / 2, (getHeight() + size) / 2 - stroke / 2);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#4CA1FE"));
        canvas.drawArc(oval, -90, 360 * currentProgress / 100, false, ringPaint);
        textPaint.setTextSize(size / 4);
        canvas.drawText(Math.round(currentProgress) + "", getWidth() / 2f,
                getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
