package com.qi.TFSystem.camear;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guide lines over the camera preview that split it into a 3 × 3 grid.
 */
public class ReferenceLine extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ReferenceLine(Context context) {
        this(context, null);
    }

    public ReferenceLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#80FFFFFF"));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, paint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, paint);
        }
    }
}
